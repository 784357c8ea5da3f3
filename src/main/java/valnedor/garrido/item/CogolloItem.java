/*
 * Registers the bud as a plain item named cogollo in the CoinsCTABItemGroup tab. BotonProcedure
 * and PicarCogollosProcedure match inventory items against block, so the supplier must have run
 * before they do.
 */
package valnedor.garrido.item;

import net.mcreator.coinsv2.CoinsV2ModElements;
import net.mcreator.coinsv2.itemgroup.CoinsCTABItemGroup;
import net.minecraft.item.Item;

/**
 * A bud, which the grinder turns into Marihuana.
 */
@CoinsV2ModElements.ModElement.Tag
public class CogolloItem extends CoinsV2ModElements.ModElement {
	public static Item block;

	public CogolloItem(CoinsV2ModElements instance) {
		super(instance, 13);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> block = new Item(new Item.Properties().func_200916_a(CoinsCTABItemGroup.tab)).setRegistryName("cogollo"));
	}
}
