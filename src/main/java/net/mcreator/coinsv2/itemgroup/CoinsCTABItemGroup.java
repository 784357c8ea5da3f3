/*
 * Creates a creative-menu tab during mod element initialization and keeps it in a public static
 * field; the tab shows a single AllItem.block stack as its icon and hides the search bar.
 */
package net.mcreator.coinsv2.itemgroup;

import net.mcreator.coinsv2.CoinsV2ModElements;
import net.mcreator.coinsv2.item.AllItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@CoinsV2ModElements.ModElement.Tag
public class CoinsCTABItemGroup extends CoinsV2ModElements.ModElement {
	/**
	 * Null until initElements runs, so reads made earlier see no tab.
	 */
	public static ItemGroup tab;
	public CoinsCTABItemGroup(CoinsV2ModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabcoins_ctab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Builds a fresh one-item stack on each call.
				return new ItemStack(AllItem.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
