package valnedor.garrido;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraftforge.items.ItemHandlerHelper;
import standin.Game;

/** What the tests do as the player, through the stand-in's host. */
class Play {
	static void give(Item item, int count) {
		ItemHandlerHelper.giveItemToPlayer(Game.server(), new ItemStack(item, count));
		Game.tick();
	}

	static ItemStack hold(Item item, int damage) {
		ItemStack stack = new ItemStack(item);
		stack.func_196085_b(damage);
		Game.server().func_184611_a(Hand.MAIN_HAND, stack);
		Game.tick();
		return stack;
	}

	static int count(Item item) {
		return Game.server().field_71071_by.func_213901_a(item);
	}

	static void press(int button) {
		Game.press(button);
		Game.tick();
	}

	static void type(Object field, String text) {
		Game.type((TextFieldWidget) field, text);
	}

	/** Checks the screen shown, and draws it. */
	static void assertScreen(Class<?> window) {
		assertEquals(window, Game.screen().getClass());
		drawn();
	}

	/** Draws the screen shown, checking that every texture it binds is found. */
	static List<String> drawn() {
		List<String> drawn = Game.draw();
		assertTrue(Minecraft.func_71410_x().func_110434_K().missing.isEmpty());
		return drawn;
	}
}
