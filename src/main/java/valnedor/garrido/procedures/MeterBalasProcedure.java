/*
 * Returns M9mm rounds from the player's inventory into the stack held in the main hand by lowering
 * its damage. The amount moved is the smallest of cantidad, the rounds the player carries and the
 * held stack's current damage, so the damage never goes below 0. A non-player entity is left
 * unchanged.
 */
package valnedor.garrido.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

import valnedor.garrido.ValnedorMod;
import valnedor.garrido.item.M9mmItem;

/**
 * Puts back into the held ammo box the fewest of "cantidad", the M9mm rounds carried and the rounds missing from the box.
 */
public class MeterBalasProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ValnedorMod.LOGGER.warn("Failed to load dependency entity for procedure MeterBalas!");
			return;
		}
		if (dependencies.get("cantidad") == null) {
			if (!dependencies.containsKey("cantidad"))
				ValnedorMod.LOGGER.warn("Failed to load dependency cantidad for procedure MeterBalas!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int cantidad = (int) dependencies.get("cantidad");
		ItemStack caja = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
		if (entity instanceof PlayerEntity) {
			// Example: with cantidad 30, 12 rounds carried and damage 20, the result is min(30,
			// min(12, 20)) = 12, and the damage ends at 8.
			int balas = Math.min(cantidad, Math.min(((PlayerEntity) entity).field_71071_by.func_213901_a(M9mmItem.block), caja.func_77952_i()));
			// A zero or negative result, for example from cantidad 0 or a box at damage 0, skips
			// both the removal and the damage change.
			if (balas > 0) {
				ItemStack _stktoremove = new ItemStack(M9mmItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), balas, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				// The damage drops by the same balas that were just removed, so the rounds carried
				// plus the rounds in the box stay the same.
				caja.func_196085_b(caja.func_77952_i() - balas);
			}
		}
	}
}
