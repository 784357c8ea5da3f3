/*
 * Binds "dealer_gui" to its buttons: 0 runs VenderDealerProcedure with only the player, and 1
 * moves to the shop screen DealerGui2Gui.
 */
package valnedor.garrido.gui;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.coinsv2.CoinsV2ModElements;
import net.minecraft.entity.player.PlayerEntity;

import valnedor.garrido.procedures.VenderDealerProcedure;

@CoinsV2ModElements.ModElement.Tag
public class DealerGUIGui extends GuiElement {
	public DealerGUIGui(CoinsV2ModElements instance) {
		super(instance, 23, "dealer_gui", DealerGUIGuiWindow::new, DealerGUIGui::handleButtonAction);
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			VenderDealerProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		if (buttonID == 1)
			GuiElement.open(DealerGui2Gui.class, entity, x, y, z);
	}
}
