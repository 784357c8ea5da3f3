/*
 * Reads experience from the player, writes it into the player-variables capability and syncs it so
 * the client screen sees it. It answers true whenever an entity is given, even a non-player, and
 * false only when the entity is missing.
 */
package valnedor.garrido.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

import valnedor.garrido.ValnedorMod;
import valnedor.garrido.ValnedorModVariables;

/**
 * Copies the player's total experience into "EXP" and level into "Nivel", for the PC screen to show.
 */
public class XPdisplayProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ValnedorMod.LOGGER.warn("Failed to load dependency entity for procedure XPdisplay!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof PlayerEntity)
			entity.getCapability(ValnedorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.EXP = ((PlayerEntity) entity).field_71067_cb;
				capability.Nivel = ((PlayerEntity) entity).field_71068_ca;
				// Without the sync only the side that ran this would see the new values.
				capability.syncPlayerVariables(entity);
			});
		return true;
	}
}
