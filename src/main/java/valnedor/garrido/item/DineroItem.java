package valnedor.garrido.item;

import net.mcreator.coinsv2.CoinsV2ModElements;
import net.mcreator.coinsv2.itemgroup.CoinsCTABItemGroup;
import net.minecraft.item.Item;

/**
 * Money: the dealer is paid in it and the bank takes it.
 */
@CoinsV2ModElements.ModElement.Tag
public class DineroItem extends CoinsV2ModElements.ModElement {
	public static Item block;

	public DineroItem(CoinsV2ModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> block = new Item(new Item.Properties().func_200916_a(CoinsCTABItemGroup.tab)).setRegistryName("dinero"));
	}
}
