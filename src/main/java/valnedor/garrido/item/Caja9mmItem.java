/*
 * Defines the 9mm ammo box item and registers it as caja_9mm in the CoinsCTABItemGroup tab, with a
 * maximum damage of 100 as the range its damage moves within. The item is built lazily:
 * initElements only adds a supplier to elements.items, and block is set when that supplier runs.
 */
package valnedor.garrido.item;

import net.mcreator.coinsv2.CoinsV2ModElements;
import net.mcreator.coinsv2.itemgroup.CoinsCTABItemGroup;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

import valnedor.garrido.gui.GuiElement;
import valnedor.garrido.gui.Caja9mmGUIGui;

/**
 * The 9mm ammo box of 100 rounds: its damage counts the rounds taken out. Right-clicking it opens Caja9mmGUIGui at the player's position.
 */
@CoinsV2ModElements.ModElement.Tag
public class Caja9mmItem extends CoinsV2ModElements.ModElement {
	public static Item block;

	public Caja9mmItem(CoinsV2ModElements instance) {
		super(instance, 15);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> block = new Item(new Item.Properties().func_200916_a(CoinsCTABItemGroup.tab).func_200918_c(100)) {
			@Override
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				// Runs on each right-click. It opens the screen at the player's own coordinates,
				// then returns the plain Item result.
				GuiElement.open(Caja9mmGUIGui.class, entity, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
				return super.func_77659_a(world, entity, hand);
			}
		}.setRegistryName("caja_9mm"));
	}
}
