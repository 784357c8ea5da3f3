/*
 * Withdraws from the player's "Dolar" balance in the ValnedorModVariables capability and pays it
 * out as DineroItem. Only a positive cantidad for a player is handled, and the balance must cover
 * it. The balance is lowered and synced before the items are given.
 */
package valnedor.garrido.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

import valnedor.garrido.ValnedorMod;
import valnedor.garrido.ValnedorModVariables;
import valnedor.garrido.item.DineroItem;

/**
 * Withdrawal: when "Dolar" is at least "cantidad", it drops by as many and they are given as DineroItem.
 */
public class RetirarDineroProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ValnedorMod.LOGGER.warn("Failed to load dependency entity for procedure RetirarDinero!");
			return;
		}
		if (dependencies.get("cantidad") == null) {
			if (!dependencies.containsKey("cantidad"))
				ValnedorMod.LOGGER.warn("Failed to load dependency cantidad for procedure RetirarDinero!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int cantidad = (int) dependencies.get("cantidad");
		// The positive check keeps an amount of 0 or less from raising the balance through the
		// subtraction.
		if (cantidad > 0 && entity instanceof PlayerEntity)
			entity.getCapability(ValnedorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				if (capability.Dolar >= cantidad) {
					capability.Dolar -= cantidad;
					capability.syncPlayerVariables(entity);
					ItemStack _setstack = new ItemStack(DineroItem.block);
					// The stack size is set to cantidad directly. giveItemToPlayer puts it into
					// the inventory and drops into the world whatever does not fit.
					_setstack.func_190920_e(cantidad);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), (_setstack));
				}
			});
	}
}
