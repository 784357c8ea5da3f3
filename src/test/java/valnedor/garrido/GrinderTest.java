/*
 * Tests the grinder screen opened by using GrinderItem. While a bud is carried, its button adds 2
 * to the persistent "picado" count. The press that brings the count to 10 turns one bud into
 * Marihuana, and the next press starts again from 2. The bar helper asks the screen's three bar
 * procedures, with the client player, how far the bar is filled.
 */
package valnedor.garrido;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Game;
import valnedor.garrido.gui.GrinderGUIGuiWindow;
import valnedor.garrido.item.CogolloItem;
import valnedor.garrido.item.GrinderItem;
import valnedor.garrido.item.MarihuanaItem;
import valnedor.garrido.procedures.Barra1Procedure;
import valnedor.garrido.procedures.Barra2Procedure;
import valnedor.garrido.procedures.BarraProcedure;

class GrinderTest {
	@BeforeEach
	void start() {
		Game.start();
		Play.hold(GrinderItem.block, 0);
		Game.useItem();
		Play.assertScreen(GrinderGUIGuiWindow.class);
	}

	private static double picado() {
		return Game.server().getPersistentData().func_74769_h("picado");
	}

	/** The bar's stage the screen draws: how many of its three procedures hold. */
	private static int bar() {
		// Builds a one-entry map under "entity", the dependency key the procedures read.
		Map<String, Object> dependencies = Stream.of(new AbstractMap.SimpleEntry<>("entity", (Object) Game.client())).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll);
		// Each procedure that returns true counts one, so the stage runs from 0 to 3.
		return (BarraProcedure.executeProcedure(dependencies) ? 1 : 0) + (Barra1Procedure.executeProcedure(dependencies) ? 1 : 0) + (Barra2Procedure.executeProcedure(dependencies) ? 1 : 0);
	}

	@Test
	void fiveTurnsGrindABudIntoMarihuana() {
		Play.give(CogolloItem.block, 2);
		assertTrue(Play.drawn().contains("Picar Cogollos"));
		// Stages for picado 2, 4, 6, 8 and 10: the bar fills one step at 4, another at 8 and the
		// last at 10.
		int[] stages = {0, 1, 1, 2, 3};
		for (int turn = 0; turn < 5; turn++) {
			assertEquals(0, Play.count(MarihuanaItem.block));
			Play.press(0);
			assertEquals(2 * turn + 2, picado());
			assertEquals(stages[turn], bar());
		}
		assertEquals(1, Play.count(MarihuanaItem.block));
		assertEquals(1, Play.count(CogolloItem.block));
		// The remaining bud lets a new count start at 2 and empties the bar.
		Play.press(0);
		assertEquals(2, picado());
		assertEquals(0, bar());
	}

	@Test
	void withoutABudTheButtonIsHiddenAndDoesNothing() {
		// With no bud the label is not drawn, and pressing leaves picado at 0.
		assertFalse(Play.drawn().contains("Picar Cogollos"));
		Play.press(0);
		assertEquals(0, picado());
	}
}
