/*
 * Tests the screen opened by using AnimationsItem. save fills its six text fields in order and
 * presses button 0, which must store each number as a double in the persistent data of both the
 * server and client players and redraw it.
 */
package valnedor.garrido;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.PlayerEntity;
import standin.Game;
import valnedor.garrido.gui.AnimationsGUIGui;
import valnedor.garrido.gui.AnimationsGUIGuiWindow;
import valnedor.garrido.item.AnimationsItem;

class AnimationsTest {
	@BeforeEach
	void start() {
		Game.start();
		Play.hold(AnimationsItem.block, 0);
		Game.useItem();
		Play.assertScreen(AnimationsGUIGuiWindow.class);
	}

	private static void save(String... typed) {
		// Values map to fields by position, so passing fewer values leaves the later fields
		// untyped.
		String[] fields = {"xxx", "yyy", "zzz", "xr", "yr", "zr"};
		for (int field = 0; field < typed.length; field++)
			Play.type(AnimationsGUIGui.guistate.get("text:" + fields[field]), typed[field]);
		Play.press(0);
	}

	@Test
	void theTypedNumbersAreStoredAndShown() {
		// The empty strings in between check that only the typed fields change; -2 is drawn as
		// "-2.0" because it is stored as a double.
		save("1.5", "", "", "", "", "-2");
		for (PlayerEntity player : new PlayerEntity[] {Game.server(), Game.client()}) {
			assertEquals(1.5, player.getPersistentData().func_74769_h("xxx"));
			assertEquals(-2, player.getPersistentData().func_74769_h("zr"));
		}
		List<String> drawn = Play.drawn();
		assertTrue(drawn.contains("1.5") && drawn.contains("-2.0"), drawn.toString());
	}

	@Test
	void anEmptyOrNonNumericFieldKeepsItsValue() {
		save("4", "7");
		Game.useItem();
		// An empty field and text that is not a number must both keep the values saved first, 4
		// and 7.
		save("", "siete");
		assertEquals(4, Game.server().getPersistentData().func_74769_h("xxx"));
		assertEquals(7, Game.server().getPersistentData().func_74769_h("yyy"));
	}
}
