/*
 * Deposits DineroItem into the player's "Dolar" balance, which is kept in the ValnedorModVariables
 * player capability. When cantidad is positive and the player carries at least that many, that
 * many items are removed, the balance rises by the same amount and the capability is synced. In
 * any other case nothing changes and nothing is reported.
 */
package valnedor.garrido.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

import valnedor.garrido.ValnedorMod;
import valnedor.garrido.ValnedorModVariables;
import valnedor.garrido.item.DineroItem;

/**
 * Deposit: when the player carries at least "cantidad" DineroItem, they leave the inventory and "Dolar" grows by as many.
 */
public class IngresarDineroProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ValnedorMod.LOGGER.warn("Failed to load dependency entity for procedure IngresarDinero!");
			return;
		}
		if (dependencies.get("cantidad") == null) {
			if (!dependencies.containsKey("cantidad"))
				ValnedorMod.LOGGER.warn("Failed to load dependency cantidad for procedure IngresarDinero!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A cantidad that is not an Integer fails here with ClassCastException.
		int cantidad = (int) dependencies.get("cantidad");
		// Rejecting a cantidad of 0 or less stops a negative amount from lowering the balance.
		if (cantidad > 0 && entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_213901_a(DineroItem.block) >= cantidad) {
			ItemStack _stktoremove = new ItemStack(DineroItem.block);
			((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), cantidad, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			entity.getCapability(ValnedorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Dolar += cantidad;
				// The sync runs after the balance has changed, so the synced value includes this
				// deposit.
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
