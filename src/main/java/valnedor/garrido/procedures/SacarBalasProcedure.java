/*
 * Takes rounds out of the stack held in the main hand and gives them as M9mm items, raising the
 * stack's damage by as many. The amount is cantidad, capped by the rounds the stack still holds,
 * which is its maximum damage minus its current damage.
 */
package valnedor.garrido.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

import valnedor.garrido.ValnedorMod;
import valnedor.garrido.item.M9mmItem;

/**
 * Takes "cantidad" rounds, or the rounds left if fewer, out of the held ammo box as M9mm items; its damage rises by as many.
 */
public class SacarBalasProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ValnedorMod.LOGGER.warn("Failed to load dependency entity for procedure SacarBalas!");
			return;
		}
		if (dependencies.get("cantidad") == null) {
			if (!dependencies.containsKey("cantidad"))
				ValnedorMod.LOGGER.warn("Failed to load dependency cantidad for procedure SacarBalas!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int cantidad = (int) dependencies.get("cantidad");
		ItemStack caja = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
		// Example: a box at damage 70 of 100 holds 30 rounds. A cantidad of 50 gives min(50, 30) =
		// 30, and the damage becomes 100.
		int balas = Math.min(cantidad, caja.func_77958_k() - caja.func_77952_i());
		// A zero or negative balas, for example from an empty box or cantidad 0, gives nothing and
		// leaves the damage as it is.
		if (balas > 0 && entity instanceof PlayerEntity) {
			// The damage rises before the rounds are given, and both change by the same balas.
			caja.func_196085_b(caja.func_77952_i() + balas);
			ItemStack _setstack = new ItemStack(M9mmItem.block);
			_setstack.func_190920_e(balas);
			ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), (_setstack));
		}
	}
}
