package valnedor.garrido.gui;

import net.mcreator.coinsv2.CoinsV2ModElements;
import net.minecraft.entity.player.PlayerEntity;

@CoinsV2ModElements.ModElement.Tag
public class DealerGUIIGui extends GuiElement {
	public DealerGUIIGui(CoinsV2ModElements instance) {
		super(instance, 24, "dealer_guii", DealerGUIIGuiWindow::new, DealerGUIIGui::handleButtonAction);
	}

	/** The call from the PC's Llamar opens this one; its buttons do what DealerGUIGui's do. */
	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		DealerGUIGui.handleButtonAction(entity, buttonID, x, y, z);
	}
}
