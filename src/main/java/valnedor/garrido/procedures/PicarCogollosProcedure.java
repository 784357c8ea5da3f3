/*
 * Advances the player's persistent "picado" counter by 2 on each call, and turns one cogollo into
 * one marihuana whenever the counter reaches 10. The reset to 0 happens at the start of the
 * following call, so the counter rests at 10 between calls, which is what Barra2Procedure reads.
 */
package valnedor.garrido.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

import valnedor.garrido.ValnedorMod;
import valnedor.garrido.item.CogolloItem;
import valnedor.garrido.item.MarihuanaItem;

/**
 * One turn of the grinder: "picado" grows by 2, starting again from 0 after 10; at 10 one bud becomes one Marihuana.
 */
public class PicarCogollosProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ValnedorMod.LOGGER.warn("Failed to load dependency entity for procedure PicarCogollos!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Example: a value of 10 resets to 0 and then becomes 2. Over six calls the counter reads
		// 2, 4, 6, 8, 10 and then 2 again.
		if (entity.getPersistentData().func_74769_h("picado") >= 10)
			entity.getPersistentData().func_74780_a("picado", 0);
		entity.getPersistentData().func_74780_a("picado", entity.getPersistentData().func_74769_h("picado") + 2);
		// A non-player entity still advances the counter but converts no items.
		if (entity.getPersistentData().func_74769_h("picado") >= 10 && entity instanceof PlayerEntity) {
			ItemStack _stktoremove = new ItemStack(CogolloItem.block);
			((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), new ItemStack(MarihuanaItem.block));
		}
	}
}
