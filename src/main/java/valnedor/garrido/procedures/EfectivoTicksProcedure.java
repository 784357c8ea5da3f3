/*
 * Copies the player's DineroItem count into the persistent "efectivo" value at the end of every
 * player tick, through the nested GlobalTrigger subscriber. A non-player entity gets 0. Readers
 * such as ComprarDealerProcedure therefore see the count as it was at the end of the last tick,
 * not a live count.
 */
package valnedor.garrido.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import valnedor.garrido.ValnedorMod;
import valnedor.garrido.item.DineroItem;

/**
 * Runs on every player tick. It keeps in "efectivo" the number of DineroItem in the player's
 * inventory, which the dealer's price checks read.
 */
public class EfectivoTicksProcedure {
	/**
	 * The annotation registers the static onPlayerTick with the Forge event bus.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Player tick events fire in both the START and END phases. Filtering to END runs the
			// update once per tick.
			if (event.phase == TickEvent.Phase.END) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", event.player);
				EfectivoTicksProcedure.executeProcedure($_dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ValnedorMod.LOGGER.warn("Failed to load dependency entity for procedure EfectivoTicks!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The value is stored as a double, so 12 DineroItem spread over several slots become 12.0.
		entity.getPersistentData().func_74780_a("efectivo", entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.func_213901_a(DineroItem.block) : 0);
	}
}
