package valnedor.garrido.gui;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.coinsv2.CoinsV2ModElements;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;

import valnedor.garrido.procedures.GuardarAnimacionesProcedure;

@CoinsV2ModElements.ModElement.Tag
public class AnimationsGUIGui extends GuiElement {
	public static HashMap guistate = new HashMap();

	public AnimationsGUIGui(CoinsV2ModElements instance) {
		super(instance, 27, "animations_gui", AnimationsGUIGuiWindow::new, ButtonPressedMessage.class, ButtonPressedMessage::new, AnimationsGUIGui::handleButtonAction);
	}

	public static class ButtonPressedMessage extends GuiElement.ButtonMessage {
		public ButtonPressedMessage(PacketBuffer buffer) {
			super(buffer);
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			super(buttonID, x, y, z);
		}
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("guistate", guistate);
			GuardarAnimacionesProcedure.executeProcedure($_dependencies);
		}
	}
}
