/*
 * Sells the stack given as "producto" to a player for "precio" DineroItem. The price check reads
 * the player's persistent "efectivo" value, which EfectivoTicksProcedure refreshes each tick, and
 * does not count the inventory here. On the server a player who can pay gets a copy of the
 * product, loses precio DineroItem and gains 5 experience points. Otherwise the player gets a chat
 * message saying there is not enough money.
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

/**
 * Buys "producto" for "precio" DineroItem, as GasolinaDealer buys Gasolina for 8: the price check reads "efectivo".
 */
public class ComprarDealerProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ValnedorMod.LOGGER.warn("Failed to load dependency entity for procedure ComprarDealer!");
			return;
		}
		if (dependencies.get("producto") == null) {
			if (!dependencies.containsKey("producto"))
				ValnedorMod.LOGGER.warn("Failed to load dependency producto for procedure ComprarDealer!");
			return;
		}
		if (dependencies.get("precio") == null) {
			if (!dependencies.containsKey("precio"))
				ValnedorMod.LOGGER.warn("Failed to load dependency precio for procedure ComprarDealer!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack producto = (ItemStack) dependencies.get("producto");
		// The unboxing cast needs an Integer, so a precio passed as any other number type throws
		// ClassCastException.
		int precio = (int) dependencies.get("precio");
		// The world's client-side flag keeps the trade and the refusal message to the server copy
		// of the world.
		if (entity.getPersistentData().func_74769_h("efectivo") >= precio && !entity.field_70170_p.func_201670_d()) {
			if (entity instanceof PlayerEntity) {
				// A copy is given, so the caller's producto stack is never handed over or changed.
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), producto.func_77946_l());
				ItemStack _stktoremove = new ItemStack(DineroItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), precio, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				((PlayerEntity) entity).func_195068_e(5);
			}
		} else if (entity instanceof PlayerEntity && !(entity.field_70170_p.func_201670_d())) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Dealer: No tienes suficiente dinero")), (false));
		}
	}
}
