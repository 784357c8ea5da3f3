/*
 * Registers the marijuana seed as a plain item named semilla_marihuana.
 * SemillaMarihuanaDealerProcedure hands out one of this block in exchange for three diamonds.
 */
package valnedor.garrido.item;

import net.mcreator.coinsv2.CoinsV2ModElements;
import net.mcreator.coinsv2.itemgroup.CoinsCTABItemGroup;
import net.minecraft.item.Item;

@CoinsV2ModElements.ModElement.Tag
public class SemillaMarihuanaItem extends CoinsV2ModElements.ModElement {
	public static Item block;

	public SemillaMarihuanaItem(CoinsV2ModElements instance) {
		super(instance, 10);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> block = new Item(new Item.Properties().func_200916_a(CoinsCTABItemGroup.tab)).setRegistryName("semilla_marihuana"));
	}
}
