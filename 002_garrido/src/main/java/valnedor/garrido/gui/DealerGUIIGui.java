package valnedor.garrido.gui;

import java.util.HashMap;

import net.mcreator.coinsv2.CoinsV2ModElements;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;

@CoinsV2ModElements.ModElement.Tag
public class DealerGUIIGui extends GuiElement {
	public static HashMap guistate = new HashMap();

	public DealerGUIIGui(CoinsV2ModElements instance) {
		super(instance, 24, "dealer_guii", DealerGUIIGuiWindow::new, ButtonPressedMessage.class, ButtonPressedMessage::new, DealerGUIIGui::handleButtonAction);
	}

	public static class ButtonPressedMessage extends GuiElement.ButtonMessage {
		public ButtonPressedMessage(PacketBuffer buffer) {
			super(buffer);
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			super(buttonID, x, y, z);
		}
	}

	/** The call from the PC's Llamar opens this one; its buttons do what DealerGUIGui's do. */
	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		DealerGUIGui.handleButtonAction(entity, buttonID, x, y, z);
	}
}
