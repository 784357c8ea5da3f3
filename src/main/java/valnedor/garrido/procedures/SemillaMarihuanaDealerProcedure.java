/*
 * Sells one semilla_marihuana for three diamonds, which are counted and removed across the
 * player's whole inventory. It acts only for players and only on the server side of the world. A
 * player with fewer than three diamonds gets a chat message instead. Unlike
 * ComprarDealerProcedure, it counts the items directly instead of reading a stored value.
 */
package valnedor.garrido.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.items.ItemHandlerHelper;

import valnedor.garrido.ValnedorMod;
import valnedor.garrido.item.SemillaMarihuanaItem;

/**
 * Buys a Semilla de Marihuana for 3 of the game's diamonds.
 */
public class SemillaMarihuanaDealerProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ValnedorMod.LOGGER.warn("Failed to load dependency entity for procedure SemillaMarihuanaDealer!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof PlayerEntity) {
			PlayerEntity player = (PlayerEntity) entity;
			if (player.field_71071_by.func_213901_a(Items.field_151045_i) >= 3 && !entity.field_70170_p.func_201670_d()) {
				// The predicate matches by item only, so the three diamonds are taken from
				// whichever stacks hold them.
				player.field_71071_by.func_234564_a_(p -> p.func_77973_b() == Items.field_151045_i, 3, player.field_71069_bz.func_234641_j_());
				ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(SemillaMarihuanaItem.block));
			} else if (!entity.field_70170_p.func_201670_d()) {
				player.func_146105_b(new StringTextComponent("Dealer: No tienes suficientes diamantes"), false);
			}
		}
	}
}
