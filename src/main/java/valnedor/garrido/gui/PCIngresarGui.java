/*
 * Handles the deposit and withdrawal screen. Buttons 0 and 1 each read their own field,
 * "text:ingreso" or "text:retiro", as a whole number and pass it as "cantidad", with the player,
 * to IngresarDineroProcedure or RetirarDineroProcedure. Button 2 goes back to PCBancoGui.
 */
package valnedor.garrido.gui;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.coinsv2.CoinsV2ModElements;
import net.minecraft.entity.player.PlayerEntity;

import valnedor.garrido.procedures.IngresarDineroProcedure;
import valnedor.garrido.procedures.RetirarDineroProcedure;

@CoinsV2ModElements.ModElement.Tag
public class PCIngresarGui extends GuiElement {
	public PCIngresarGui(CoinsV2ModElements instance) {
		super(instance, 22, "pc_ingresar", PCIngresarGuiWindow::new, PCIngresarGui::handleButtonAction);
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		Map<String, Object> $_dependencies = new HashMap<>();
		$_dependencies.put("entity", entity);
		if (buttonID == 0) {
			// Only the pressed button's field is read: with both fields filled, pressing 0 uses
			// the "ingreso" value alone.
			$_dependencies.put("cantidad", GuiElement.wholeNumber(guistate, "text:ingreso"));
			IngresarDineroProcedure.executeProcedure($_dependencies);
		}
		if (buttonID == 1) {
			$_dependencies.put("cantidad", GuiElement.wholeNumber(guistate, "text:retiro"));
			RetirarDineroProcedure.executeProcedure($_dependencies);
		}
		if (buttonID == 2)
			GuiElement.open(PCBancoGui.class, entity, x, y, z);
	}
}
