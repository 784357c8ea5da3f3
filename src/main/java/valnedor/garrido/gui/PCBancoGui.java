/*
 * Routes the bank screen's buttons. 0 and 1 both open PCIngresarGui, which holds both deposit and
 * withdrawal, and 2 returns to PCGui; each keeps the same position.
 */
package valnedor.garrido.gui;

import net.mcreator.coinsv2.CoinsV2ModElements;
import net.minecraft.entity.player.PlayerEntity;

@CoinsV2ModElements.ModElement.Tag
public class PCBancoGui extends GuiElement {
	public PCBancoGui(CoinsV2ModElements instance) {
		super(instance, 21, "pc_banco", PCBancoGuiWindow::new, PCBancoGui::handleButtonAction);
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0 || buttonID == 1)
			GuiElement.open(PCIngresarGui.class, entity, x, y, z);
		if (buttonID == 2)
			GuiElement.open(PCGui.class, entity, x, y, z);
	}
}
