/*
 * Registers a single item, "animations", in the creative tab. Its click handler opens
 * AnimationsGUIGui and then defers to the default Item result. The instance is stored in block
 * when the item registry runs.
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
import valnedor.garrido.gui.AnimationsGUIGui;

/**
 * Opens the animations tuning screen. Right-clicking it opens AnimationsGUIGui at the player's position.
 */
@CoinsV2ModElements.ModElement.Tag
public class AnimationsItem extends CoinsV2ModElements.ModElement {
	public static Item block;

	public AnimationsItem(CoinsV2ModElements instance) {
		super(instance, 17);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> block = new Item(new Item.Properties().func_200916_a(CoinsCTABItemGroup.tab).func_200917_a(1)) {
			@Override
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				// On the client the open call does nothing, so only the server opens the screen.
				// The player's coordinates are floored into the block position that the screen
				// keeps.
				GuiElement.open(AnimationsGUIGui.class, entity, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
				// Leaves the click's result to Item's default behaviour instead of forcing
				// success.
				return super.func_77659_a(world, entity, hand);
			}
		}.setRegistryName("animations"));
	}
}
