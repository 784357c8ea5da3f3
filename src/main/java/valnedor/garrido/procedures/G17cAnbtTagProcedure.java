/*
 * Turns the held stack's damage into a round count. For damage from 0 to 17 it writes 17 minus the
 * damage both to the entity's persistent "g17b" and to the stack's "balas" tag. Damage outside
 * that range matches no branch and leaves both values unchanged. DescargarCargadorG17Procedure
 * calls this after setting damage 17, having read "g17b" beforehand to know how many rounds to
 * hand back.
 */
package valnedor.garrido.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

import valnedor.garrido.ValnedorMod;

public class G17cAnbtTagProcedure {
	/**
	 * Only "entity" is needed. An entity that is not living is read as holding the empty stack.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key present with a null value ends the call silently; only an absent key logs the
		// warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ValnedorMod.LOGGER.warn("Failed to load dependency entity for procedure G17cAnbtTag!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each test fetches the main-hand stack again. No branch changes its damage, so every test
		// reads the same number and at most one branch runs.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77952_i() == 17) {
			// Damage 17 is the empty magazine: 17 - 17 = 0 rounds. The stack write uses
			// getOrCreateTag, so a matching stack always ends up with a "balas" value.
			entity.getPersistentData().func_74780_a("g17b", (0));
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("balas", (0));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77952_i() == 16) {
			// Damage 16 gives 17 - 16 = 1 round, and each step down in damage adds one round to
			// both values.
			entity.getPersistentData().func_74780_a("g17b", (1));
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("balas", (1));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77952_i() == 15) {
			entity.getPersistentData().func_74780_a("g17b", (2));
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("balas", (2));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77952_i() == 14) {
			entity.getPersistentData().func_74780_a("g17b", (3));
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("balas", (3));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77952_i() == 13) {
			// Damage 13 gives 17 - 13 = 4 rounds, the same number in persistent data and on the
			// stack.
			entity.getPersistentData().func_74780_a("g17b", (4));
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("balas", (4));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77952_i() == 12) {
			entity.getPersistentData().func_74780_a("g17b", (5));
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("balas", (5));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77952_i() == 11) {
			entity.getPersistentData().func_74780_a("g17b", (6));
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("balas", (6));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77952_i() == 10) {
			entity.getPersistentData().func_74780_a("g17b", (7));
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("balas", (7));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77952_i() == 9) {
			// Damage 9 gives 8 rounds, so unloading at this point would hand back 8 M9mmItem
			// items.
			entity.getPersistentData().func_74780_a("g17b", (8));
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("balas", (8));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77952_i() == 8) {
			entity.getPersistentData().func_74780_a("g17b", (9));
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("balas", (9));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77952_i() == 7) {
			entity.getPersistentData().func_74780_a("g17b", (10));
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("balas", (10));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77952_i() == 6) {
			entity.getPersistentData().func_74780_a("g17b", (11));
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("balas", (11));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77952_i() == 5) {
			// Damage 5 gives 12 rounds.
			entity.getPersistentData().func_74780_a("g17b", (12));
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("balas", (12));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77952_i() == 4) {
			entity.getPersistentData().func_74780_a("g17b", (13));
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("balas", (13));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77952_i() == 3) {
			entity.getPersistentData().func_74780_a("g17b", (14));
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("balas", (14));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77952_i() == 2) {
			entity.getPersistentData().func_74780_a("g17b", (15));
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("balas", (15));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77952_i() == 1) {
			entity.getPersistentData().func_74780_a("g17b", (16));
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("balas", (16));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77952_i() == 0) {
			// Damage 0 is a full magazine of 17 rounds, the highest count written. A negative
			// damage matches nothing and changes neither value.
			entity.getPersistentData().func_74780_a("g17b", (17));
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("balas", (17));
		}
	}
}
