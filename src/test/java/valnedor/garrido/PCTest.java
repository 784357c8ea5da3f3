/*
 * Tests the PC block's screens, opened by using the block. The main screen sets experience from a
 * typed value and leads to the bank and the dealer. The deposit screen moves Dinero between the
 * inventory and the Dolar balance in the player-variables capability. That balance must survive
 * relogging and respawning on both the server and client players.
 */
package valnedor.garrido;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import standin.Game;
import valnedor.garrido.block.PCBlock;
import valnedor.garrido.gui.DealerGUIIGuiWindow;
import valnedor.garrido.gui.PCBancoGuiWindow;
import valnedor.garrido.gui.PCGui;
import valnedor.garrido.gui.PCGuiWindow;
import valnedor.garrido.gui.PCIngresarGui;
import valnedor.garrido.gui.PCIngresarGuiWindow;
import valnedor.garrido.item.DineroItem;

class PCTest {
	@BeforeEach
	void start() {
		Game.start();
		Game.useBlock(PCBlock.block, new BlockPos(3, 70, -9));
		Play.assertScreen(PCGuiWindow.class);
	}

	private static double dolar(PlayerEntity player) {
		// orElse(null) makes a missing capability fail here with a NullPointerException rather
		// than return a default.
		return player.getCapability(ValnedorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).Dolar;
	}

	/** From the PC to the deposit screen, with money carried; then an amount typed and a button. */
	private static void bank(int dinero) {
		Play.give(DineroItem.block, dinero);
		// Button 2 on the PC opens the bank screen, and button 0 there opens the deposit screen.
		Play.press(2);
		Play.press(0);
		Play.assertScreen(PCIngresarGuiWindow.class);
	}

	/**
	 * Field keys are guistate names: "text:ingreso" for deposits and "text:retiro" for
	 * withdrawals.
	 */
	private static void press(int button, String field, String amount) {
		Play.type(PCIngresarGui.guistate.get(field), amount);
		Play.press(button);
	}

	@Test
	void thePcShowsTheExperienceThatSetExpGives() {
		Play.type(PCGui.guistate.get("text:expp"), "30");
		Play.press(1);
		assertEquals(30, Game.server().field_71067_cb);
		// Levels 1 to 3 cost 7, 9 and 11 points, 27 in all, and level 4 needs 13 more, so 30
		// points is level 3.
		assertEquals(3, Game.server().field_71068_ca);
		List<String> drawn = Play.drawn();
		assertTrue(drawn.containsAll(Arrays.asList("Set EXP", "30", "3")), drawn.toString());
	}

	@Test
	void theScreensLeadToEachOtherAndToTheDealer() {
		// Press order: PC 2 to the bank, bank 1 to deposit, deposit 2 to the bank, bank 2 to the
		// PC, PC 0 to the dealer.
		Play.press(2);
		Play.assertScreen(PCBancoGuiWindow.class);
		Play.press(1);
		Play.assertScreen(PCIngresarGuiWindow.class);
		Play.press(2);
		Play.assertScreen(PCBancoGuiWindow.class);
		Play.press(2);
		Play.assertScreen(PCGuiWindow.class);
		Play.press(0);
		Play.assertScreen(DealerGUIIGuiWindow.class);
	}

	@Test
	void depositingAndWithdrawingMoveMoneyThroughTheBalance() {
		bank(50);
		// Depositing 20 of 50 leaves 30 carried and a balance of 20; withdrawing 5 makes them 35
		// and 15.
		press(0, "text:ingreso", "20");
		assertEquals(20, dolar(Game.server()));
		assertEquals(30, Play.count(DineroItem.block));
		assertTrue(Play.drawn().contains("20"));
		press(1, "text:retiro", "5");
		assertEquals(15, dolar(Game.server()));
		assertEquals(35, Play.count(DineroItem.block));
		assertTrue(Play.drawn().contains("15"));
	}

	@Test
	void tooLittleMoneyOrAnEmptyFieldChangesNothing() {
		bank(10);
		// An empty field, 11 against the 10 carried, and withdrawing 1 from a balance of 0 are
		// each refused.
		press(0, "text:ingreso", "");
		press(0, "text:ingreso", "11");
		press(1, "text:retiro", "1");
		assertEquals(0, dolar(Game.server()));
		assertEquals(10, Play.count(DineroItem.block));
	}

	@Test
	void theBalanceIsKeptAcrossSaveAndLoadAndRespawn() {
		bank(7);
		press(0, "text:ingreso", "7");
		// Relogging and respawning must keep the balance on both players, so it has to be saved,
		// copied to the new player and synced.
		Game.relog();
		assertEquals(7, dolar(Game.server()));
		assertEquals(7, dolar(Game.client()));
		Game.respawn();
		assertEquals(7, dolar(Game.server()));
		assertEquals(7, dolar(Game.client()));
	}
}
