/*
 * Tests the dealer's two screens, opened through GuiElement. The first sells goods for Dinero, and
 * its button 1 leads to the shop. The shop's buttons buy items for Dinero or diamonds, and its
 * button 0 leads back. Each purchase must take its price from the inventory, record the Dinero
 * left as "efectivo", and send a chat refusal when the player cannot pay.
 */
package valnedor.garrido;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import standin.Game;
import valnedor.garrido.gui.DealerGUIGui;
import valnedor.garrido.gui.DealerGUIGuiWindow;
import valnedor.garrido.gui.DealerGui2GuiWindow;
import valnedor.garrido.gui.GuiElement;
import valnedor.garrido.item.Caja9mmItem;
import valnedor.garrido.item.CargadorG17Item;
import valnedor.garrido.item.CocainaItem;
import valnedor.garrido.item.DineroItem;
import valnedor.garrido.item.GasolinaItem;
import valnedor.garrido.item.MarihuanaItem;
import valnedor.garrido.item.SemillaMarihuanaItem;

class DealerTest {
	@BeforeEach
	void start() {
		Game.start();
		GuiElement.open(DealerGUIGui.class, Game.server(), 0, 64, 0);
		Play.assertScreen(DealerGUIGuiWindow.class);
	}

	private static void shop() {
		Play.press(1);
		Play.assertScreen(DealerGui2GuiWindow.class);
	}

	@Test
	void sellingTurnsTheGoodsIntoMoney() {
		Play.give(MarihuanaItem.block, 2);
		Play.give(CocainaItem.block, 3);
		Play.press(0);
		assertEquals(0, Play.count(MarihuanaItem.block) + Play.count(CocainaItem.block));
		// 2 Marihuana at 10 and 3 Cocaina at 20 give 80 Dinero.
		assertEquals(80, Play.count(DineroItem.block));
	}

	@Test
	void buyingTakesThePriceAndFollowsTheMoneyCarried() {
		Play.give(DineroItem.block, 70);
		shop();
		// Button 7 costs 50, so 70 carried leaves 20, and "efectivo" records the same 20; this
		// purchase also grants 5 experience points.
		Play.press(7);
		assertEquals(1, Play.count(Caja9mmItem.block));
		assertEquals(20, Play.count(DineroItem.block));
		assertEquals(20, Game.server().getPersistentData().func_74769_h("efectivo"));
		assertEquals(5, Game.server().field_71067_cb);
		Play.press(9);
		Play.press(2);
		assertEquals(1, Play.count(GasolinaItem.block));
		// The two purchases by buttons 9 and 2 cost 13 together, taking the Dinero from 20 to 7.
		assertEquals(7, Play.count(DineroItem.block));
		assertEquals(1, Play.count(CargadorG17Item.block));
		// A bought magazine must come empty, at damage 17, and a bought box full, at damage 0;
		// slots 0 to 35 cover the main inventory and hotbar.
		for (int slot = 0; slot < 36; slot++) {
			ItemStack stack = Game.server().field_71071_by.func_70301_a(slot);
			if (stack.func_77973_b() == CargadorG17Item.block || stack.func_77973_b() == Caja9mmItem.block)
				assertEquals(stack.func_77973_b() == CargadorG17Item.block ? 17 : 0, stack.func_77952_i());
		}
	}

	@Test
	void threeDiamondsBuyAMarihuanaSeed() {
		Play.give(Items.field_151045_i, 4);
		shop();
		// Button 4 trades three of the four diamonds for one seed.
		Play.press(4);
		assertEquals(1, Play.count(SemillaMarihuanaItem.block));
		assertEquals(1, Play.count(Items.field_151045_i));
	}

	@Test
	void theShopLeadsBackToTheSale() {
		shop();
		Play.press(0);
		Play.assertScreen(DealerGUIGuiWindow.class);
	}

	@Test
	void theDealerRefusesWhatThePlayerCannotPay() {
		Play.give(DineroItem.block, 49);
		Play.give(Items.field_151045_i, 2);
		// Pressing sell with no goods gives the first refusal; 49 Dinero is too little for button
		// 1, and two diamonds are one short of three for button 4, so every attempt changes
		// nothing and only adds its message, in the order pressed.
		Play.press(0);
		shop();
		Play.press(1);
		Play.press(4);
		assertEquals(49, Play.count(DineroItem.block));
		assertEquals(2, Play.count(Items.field_151045_i));
		assertEquals(Arrays.asList("Dealer: No tienes nada que vender", "Dealer: No tienes suficiente dinero", "Dealer: No tienes suficientes diamantes"),
				Game.server().messages);
	}
}
