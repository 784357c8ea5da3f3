/*
 * Sells what the player carries to the dealer: it counts Marihuana and Cocaina in the inventory,
 * removes exactly those counts and hands back one stack of DineroItem priced per item. With
 * nothing to sell it sends a chat refusal instead. Both the trade and the refusal happen only on
 * the server side, so a client-side call changes nothing.
 */
package valnedor.garrido.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.items.ItemHandlerHelper;

import valnedor.garrido.ValnedorMod;
import valnedor.garrido.item.CocainaItem;
import valnedor.garrido.item.DineroItem;
import valnedor.garrido.item.MarihuanaItem;

/**
 * Sells every Marihuana, for 10 DineroItem each, and every Cocaina, for 20, that the player carries.
 */
public class VenderDealerProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity returns early; the warning is logged only when the key is absent, not when
		// it is mapped to null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ValnedorMod.LOGGER.warn("Failed to load dependency entity for procedure VenderDealer!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof PlayerEntity) {
			PlayerEntity player = (PlayerEntity) entity;
			int marihuana = player.field_71071_by.func_213901_a(MarihuanaItem.block);
			int cocaina = player.field_71071_by.func_213901_a(CocainaItem.block);
			// The counts are taken before anything is removed, so the payment matches what was
			// counted.
			if (marihuana + cocaina > 0 && !entity.field_70170_p.func_201670_d()) {
				// Removes matching stacks up to the counted number.
				player.field_71071_by.func_234564_a_(p -> p.func_77973_b() == MarihuanaItem.block, marihuana, player.field_71069_bz.func_234641_j_());
				player.field_71071_by.func_234564_a_(p -> p.func_77973_b() == CocainaItem.block, cocaina, player.field_71069_bz.func_234641_j_());
				ItemStack _setstack = new ItemStack(DineroItem.block);
				// Example: 2 Marihuana and 3 Cocaina give 2 * 10 + 3 * 20 = 80 Dinero.
				// giveItemToPlayer spreads the stack over free slots and drops what does not fit.
				_setstack.func_190920_e(marihuana * 10 + cocaina * 20);
				ItemHandlerHelper.giveItemToPlayer(player, _setstack);
			} else if (!entity.field_70170_p.func_201670_d()) {
				// False sends the line to chat rather than above the hotbar.
				player.func_146105_b(new StringTextComponent("Dealer: No tienes nada que vender"), false);
			}
		}
	}
}
