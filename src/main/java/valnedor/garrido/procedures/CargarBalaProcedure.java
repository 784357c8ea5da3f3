/*
 * Moves one M9mm round from the player's inventory into the stack held in the main hand by
 * lowering that stack's damage by one. The load happens only when the player has a round and the
 * held stack's damage is above 0. After a load, G17cAnbtTagProcedure runs with the same entity.
 */
package valnedor.garrido.procedures;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

import valnedor.garrido.ValnedorMod;
import valnedor.garrido.item.M9mmItem;

/**
 * Loads one M9mm round the player carries into the held magazine, unless it is full (damage 0).
 */
public class CargarBalaProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ValnedorMod.LOGGER.warn("Failed to load dependency entity for procedure CargarBala!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only the main hand is read, so a magazine held in the off hand is not loaded.
		ItemStack cargador = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
		if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_213901_a(M9mmItem.block) > 0 && cargador.func_77952_i() > 0) {
			ItemStack _stktoremove = new ItemStack(M9mmItem.block);
			((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			// Example: a magazine at damage 5 holds 12 of its 17 rounds. After this line it is at
			// damage 4 and holds 13.
			cargador.func_196085_b(cargador.func_77952_i() - 1);
			// The map built here holds only the entity, so the called procedure receives no other
			// dependency.
			G17cAnbtTagProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
