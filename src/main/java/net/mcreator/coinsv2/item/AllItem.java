/*
 * Adds one plain item named "all" to the creative tab; the supplier stores the instance in block
 * only when the item registry runs, and sortid 2 places it early.
 */
package net.mcreator.coinsv2.item;

import net.mcreator.coinsv2.CoinsV2ModElements;
import net.mcreator.coinsv2.itemgroup.CoinsCTABItemGroup;
import net.minecraft.item.Item;

/**
 * The creative tab's icon item.
 */
@CoinsV2ModElements.ModElement.Tag
public class AllItem extends CoinsV2ModElements.ModElement {
	public static Item block;

	public AllItem(CoinsV2ModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> block = new Item(new Item.Properties().func_200916_a(CoinsCTABItemGroup.tab)).setRegistryName("all"));
	}
}
