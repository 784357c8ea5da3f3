/*
 * Empties the held pistol's magazine. When the main-hand stack's damage is 16 or less, a player
 * gets back as many M9mmItem items as the persistent "g17b" number holds, and the stack's damage
 * is set to 17. G17cAnbtTagProcedure then recounts from that damage, writing 0 to "g17b" and to
 * the stack's "balas".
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
import net.minecraftforge.items.ItemHandlerHelper;

import valnedor.garrido.ValnedorMod;
import valnedor.garrido.item.M9mmItem;

public class DescargarCargadorG17Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key present with a null value returns silently; only an absent key logs the warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ValnedorMod.LOGGER.warn("Failed to load dependency entity for procedure DescargarCargadorG17!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack cargador = ItemStack.field_190927_a;
		// Damage 17 counts as zero rounds in G17cAnbtTagProcedure, so only a stack with at least
		// one round gets through; for example, damage 12 passes and 17 does not.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77952_i() <= 16) {
			cargador = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(M9mmItem.block);
				// This has to run before the recount at the end, which resets "g17b" to 0. The
				// stored double is truncated to an int for the count.
				_setstack.func_190920_e((int) entity.getPersistentData().func_74769_h("g17b"));
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), (_setstack));
			}
			cargador.func_196085_b(17);
			// Wraps the entity in a one-entry map, the only dependency the recount reads.
			G17cAnbtTagProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
