/*
 * Stores in the entity's persistent "caja9mm" the held stack's remaining durability, its maximum
 * damage minus its current damage. For example, a maximum of 64 and damage 10 give 54, and an
 * empty hand gives 0.
 */
package valnedor.garrido.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

import valnedor.garrido.ValnedorMod;

public class GUIcaja9mmTICKSProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ValnedorMod.LOGGER.warn("Failed to load dependency entity for procedure GUIcaja9mmTICKS!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// This is recomputed on each call, so the value follows whatever is in the main hand at
		// that moment.
		entity.getPersistentData().func_74780_a("caja9mm",
				((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77958_k() - (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77952_i()));
	}
}
