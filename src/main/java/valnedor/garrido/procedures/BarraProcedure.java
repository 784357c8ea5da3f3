/*
 * Tells whether the player's persistent "picado" value is 4 or more, and returns false when the
 * entity dependency is missing or null.
 */
package valnedor.garrido.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;

import valnedor.garrido.ValnedorMod;

/**
 * The grinder's bar shows progress4: "picado" is at least 4.
 */
public class BarraProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ValnedorMod.LOGGER.warn("Failed to load dependency entity for procedure Barra!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Example: after two calls of PicarCogollos "picado" is 4, so this check becomes true.
		return entity.getPersistentData().func_74769_h("picado") >= 4;
	}
}
