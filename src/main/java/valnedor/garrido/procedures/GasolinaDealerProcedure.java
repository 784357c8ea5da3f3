/*
 * Sells one GasolinaItem for 8 money. With a persistent "efectivo" of at least 8, it gives a
 * player the item, removes up to 8 DineroItem items and grants 5 experience points. A player below
 * 8 instead gets a chat message saying they lack money, and nothing else happens.
 */
package valnedor.garrido.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.items.ItemHandlerHelper;

import valnedor.garrido.ValnedorMod;
import valnedor.garrido.item.DineroItem;
import valnedor.garrido.item.GasolinaItem;

public class GasolinaDealerProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ValnedorMod.LOGGER.warn("Failed to load dependency entity for procedure GasolinaDealer!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The price check reads the "efectivo" number in persistent data, not the DineroItem count
		// in the inventory. Only the logical server sells, or below 8 sends the refusal, so each
		// happens once.
		if (entity.getPersistentData().func_74769_h("efectivo") >= (8) && !entity.field_70170_p.func_201670_d()) {
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(GasolinaItem.block);
				_setstack.func_190920_e(1);
				// If the inventory has no room, giveItemToPlayer drops the item at the player
				// instead.
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), (_setstack));
			}
			if (entity instanceof PlayerEntity) {
				// Up to 8 matching items are removed from the inventory, and the player's crafting
				// grid is searched too. "efectivo" itself is not lowered here.
				ItemStack _stktoremove = new ItemStack(DineroItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (8), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			// Adds 5 experience points, not levels.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_195068_e(5);
		} else if (entity instanceof PlayerEntity && !(entity.field_70170_p.func_201670_d())) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Dealer: No tienes suficiente dinero")), (false));
		}
	}
}
