/*
 * Routes the PC's main screen. Button 0 opens DealerGUIIGui, button 1 passes the whole number from
 * "text:expp" to the player's func_195068_e, and button 2 opens the bank.
 */
package valnedor.garrido.gui;

import net.mcreator.coinsv2.CoinsV2ModElements;
import net.minecraft.entity.player.PlayerEntity;

@CoinsV2ModElements.ModElement.Tag
public class PCGui extends GuiElement {
	public PCGui(CoinsV2ModElements instance) {
		super(instance, 20, "pc", PCGuiWindow::new, PCGui::handleButtonAction);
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
