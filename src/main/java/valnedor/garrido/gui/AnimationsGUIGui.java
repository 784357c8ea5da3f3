/*
 * Binds the "animations_gui" screen to its button handler: button 0 hands the player and the
 * shared field state to GuardarAnimacionesProcedure, and any other ID does nothing.
 */
package valnedor.garrido.gui;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.coinsv2.CoinsV2ModElements;
import net.minecraft.entity.player.PlayerEntity;

import valnedor.garrido.procedures.GuardarAnimacionesProcedure;

@CoinsV2ModElements.ModElement.Tag
public class AnimationsGUIGui extends GuiElement {
	public AnimationsGUIGui(CoinsV2ModElements instance) {
		super(instance, 27, "animations_gui", AnimationsGUIGuiWindow::new, AnimationsGUIGui::handleButtonAction);
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			// Passes the whole guistate map, so the procedure reads the typed fields itself rather
			// than receiving a parsed number.
			$_dependencies.put("guistate", guistate);
			GuardarAnimacionesProcedure.executeProcedure($_dependencies);
		}
	}
}
