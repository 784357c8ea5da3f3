/*
 * Defines the G17 magazine item and registers it as cargador_g17 in the CoinsCTABItemGroup tab
 * with a maximum damage of 17. CargarBalaProcedure lowers the held stack's damage one step at a
 * time and never below 0. As with the other items, block stays null until the supplier added in
 * initElements runs.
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
import valnedor.garrido.gui.GUIcargadorGui;

/**
 * The G17 magazine: its damage counts the rounds missing, 0 full with 17, 17 empty. Right-clicking it opens GUIcargadorGui at the player's position.
 */
@CoinsV2ModElements.ModElement.Tag
public class CargadorG17Item extends CoinsV2ModElements.ModElement {
	public static Item block;

	public CargadorG17Item(CoinsV2ModElements instance) {
		super(instance, 14);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> block = new Item(new Item.Properties().func_200916_a(CoinsCTABItemGroup.tab).func_200918_c(17)) {
			@Override
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				// The screen opens at the player's current coordinates, and the plain Item
				// behaviour still supplies the returned result.
				GuiElement.open(GUIcargadorGui.class, entity, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
				return super.func_77659_a(world, entity, hand);
			}
		}.setRegistryName("cargador_g17"));
	}
}
