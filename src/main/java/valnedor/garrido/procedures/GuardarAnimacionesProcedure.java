package valnedor.garrido.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.entity.Entity;

import valnedor.garrido.ValnedorMod;

/**
 * Stores the number typed in each of the animations screen's six fields under the field's name in the player's persistent data.
 */
public class GuardarAnimacionesProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ValnedorMod.LOGGER.warn("Failed to load dependency entity for procedure GuardarAnimaciones!");
			return;
		}
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				ValnedorMod.LOGGER.warn("Failed to load dependency guistate for procedure GuardarAnimaciones!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		HashMap guistate = (HashMap) dependencies.get("guistate");
		for (String campo : new String[] {"xxx", "yyy", "zzz", "xr", "yr", "zr"}) {
			try {
				entity.getPersistentData().func_74780_a(campo, Double.parseDouble(((TextFieldWidget) guistate.get("text:" + campo)).func_146179_b().trim()));
			} catch (NumberFormatException | NullPointerException e) {
				// An empty or non-numeric field leaves its value as it was.
			}
		}
	}
}
