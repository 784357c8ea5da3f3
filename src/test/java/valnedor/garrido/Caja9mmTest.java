/*
 * Tests the 9mm box, whose item damage counts rounds taken out of 100. Its screen shows 100 minus
 * the damage. Button 0 takes the typed amount out as M9mm rounds and button 1 puts carried rounds
 * back. Each move is clamped to what the box or the player has.
 */
package valnedor.garrido;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Game;
import valnedor.garrido.gui.Caja9mmGUIGui;
import valnedor.garrido.gui.Caja9mmGUIGuiWindow;
import valnedor.garrido.item.Caja9mmItem;
import valnedor.garrido.item.M9mmItem;

class Caja9mmTest {
	@BeforeEach
	void start() {
		Game.start();
	}

	/** Holds a box with that damage and opens its screen. */
	private static void open(int damage) {
		Play.hold(Caja9mmItem.block, damage);
		Game.useItem();
		Play.assertScreen(Caja9mmGUIGuiWindow.class);
		Game.tick();
	}

	private static void press(int button, String amount) {
		Play.type(Caja9mmGUIGui.guistate.get("text:caja9mm"), amount);
		Play.press(button);
	}

	private static int damage() {
		return Game.server().func_184614_ca().func_77952_i();
	}

	@Test
	void theScreenShowsTheRoundsLeft() {
		open(30);
		// Damage 30 leaves 100 - 30 = 70 rounds, drawn as the double 70.0.
		assertTrue(Play.drawn().contains("70.0"));
	}

	@Test
	void takingOutGivesRounds() {
		open(30);
		press(0, "25");
		// Taking 25 raises the damage from 30 to 55, so 45 rounds remain.
		assertEquals(55, damage());
		assertEquals(25, Play.count(M9mmItem.block));
		assertTrue(Play.drawn().contains("45.0"));
	}

	@Test
	void puttingBackTakesRounds() {
		open(30);
		Play.give(M9mmItem.block, 20);
		// Putting back 12 of the 20 carried lowers the damage from 30 to 18 and leaves 8 rounds.
		press(1, "12");
		assertEquals(18, damage());
		assertEquals(8, Play.count(M9mmItem.block));
	}

	@Test
	void noMoreThanTheBoxHoldsOrThePlayerCarries() {
		open(30);
		press(0, "500");
		// Asking for 500 takes only the 70 left, so the damage reaches 100.
		assertEquals(100, damage());
		assertEquals(70, Play.count(M9mmItem.block));
		open(95);
		press(1, "500");
		// At damage 95 the player carries the 70 taken before; 500 is cut to those 70, so the
		// damage falls to 25.
		assertEquals(25, damage());
		assertEquals(0, Play.count(M9mmItem.block));
	}

	@Test
	void anEmptyOrNonNumericAmountChangesNothing() {
		open(30);
		Play.give(M9mmItem.block, 5);
		press(0, "");
		press(1, "tres");
		assertEquals(30, damage());
		assertEquals(5, Play.count(M9mmItem.block));
	}
}
