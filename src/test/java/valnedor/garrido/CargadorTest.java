/*
 * Tests the G17 magazine, whose damage counts empty places out of 17. Its screen shows 17 minus
 * the damage. Button 0 loads one carried M9mm round, and button 1 unloads every loaded round back
 * to the player.
 */
package valnedor.garrido;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Game;
import valnedor.garrido.gui.GUIcargadorGuiWindow;
import valnedor.garrido.item.CargadorG17Item;
import valnedor.garrido.item.M9mmItem;

class CargadorTest {
	@BeforeEach
	void start() {
		Game.start();
	}

	/** Holds a magazine with that damage and opens its screen. */
	private static void open(int damage) {
		Play.hold(CargadorG17Item.block, damage);
		Game.useItem();
		Play.assertScreen(GUIcargadorGuiWindow.class);
		Game.tick();
	}

	private static int damage() {
		return Game.server().func_184614_ca().func_77952_i();
	}

	@Test
	void theScreenShowsTheRoundsOfTheHeldMagazine() {
		open(12);
		// Damage 12 means 17 - 12 = 5 rounds loaded.
		assertTrue(Play.drawn().contains("5.0"));
	}

	@Test
	void loadingTakesOneCarriedRound() {
		open(12);
		Play.give(M9mmItem.block, 3);
		Play.press(0);
		assertEquals(11, damage());
		assertEquals(2, Play.count(M9mmItem.block));
		assertTrue(Play.drawn().contains("6.0"));
	}

	@Test
	void unloadingGivesTheRoundsBack() {
		open(12);
		Play.give(M9mmItem.block, 1);
		Play.press(1);
		assertEquals(17, damage());
		// Unloading the 5 rounds sets the damage to 17 and adds them to the one carried, giving 6.
		assertEquals(6, Play.count(M9mmItem.block));
		assertTrue(Play.drawn().contains("0.0"));
	}

	@Test
	void nothingToLoadOrUnloadChangesNothing() {
		open(12);
		// No rounds are carried, so loading leaves the damage at 12.
		Play.press(0);
		assertEquals(12, damage());
		open(0);
		Play.give(M9mmItem.block, 3);
		// A full magazine at damage 0 takes no round even with three carried.
		Play.press(0);
		assertEquals(0, damage());
		open(17);
		// An empty magazine at 17 has nothing to give back, so the three rounds stay.
		Play.press(1);
		assertEquals(17, damage());
		assertEquals(3, Play.count(M9mmItem.block));
	}
}
