package valnedor.garrido.gui;

import java.util.HashMap;

import net.mcreator.coinsv2.CoinsV2ModElements;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;

@CoinsV2ModElements.ModElement.Tag
public class PCBancoGui extends GuiElement {
	public static HashMap guistate = new HashMap();

	public PCBancoGui(CoinsV2ModElements instance) {
		super(instance, 21, "pc_banco", PCBancoGuiWindow::new, ButtonPressedMessage.class, ButtonPressedMessage::new, PCBancoGui::handleButtonAction);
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
		if (buttonID == 0 || buttonID == 1)
			GuiElement.open(PCIngresarGui.class, entity, x, y, z);
		if (buttonID == 2)
			GuiElement.open(PCGui.class, entity, x, y, z);
	}
}
