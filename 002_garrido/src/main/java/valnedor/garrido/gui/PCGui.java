package valnedor.garrido.gui;

import java.util.HashMap;

import net.mcreator.coinsv2.CoinsV2ModElements;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;

@CoinsV2ModElements.ModElement.Tag
public class PCGui extends GuiElement {
	public static HashMap guistate = new HashMap();

	public PCGui(CoinsV2ModElements instance) {
		super(instance, 20, "pc", PCGuiWindow::new, ButtonPressedMessage.class, ButtonPressedMessage::new, PCGui::handleButtonAction);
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
		if (buttonID == 0)
			GuiElement.open(DealerGUIIGui.class, entity, x, y, z);
		if (buttonID == 1)
			entity.func_195068_e(GuiElement.wholeNumber(guistate, "text:expp"));
		if (buttonID == 2)
			GuiElement.open(PCBancoGui.class, entity, x, y, z);
	}
}
