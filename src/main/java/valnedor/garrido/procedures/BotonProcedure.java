/*
 * Reports whether the entity is a player who carries at least one cogollo. A non-player or a
 * missing entity yields false.
 */
package valnedor.garrido.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

import valnedor.garrido.ValnedorMod;
import valnedor.garrido.item.CogolloItem;

/**
 * Picar Cogollos shows and works only while the player carries a bud.
 */
public class BotonProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ValnedorMod.LOGGER.warn("Failed to load dependency entity for procedure Boton!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The count covers the whole player inventory, so a bud in any slot is enough, not only
		// one in the hand.
		return entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_213901_a(CogolloItem.block) > 0;
	}
}
