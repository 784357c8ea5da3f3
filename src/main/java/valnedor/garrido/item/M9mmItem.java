/*
 * Registers the 9mm round as a plain item named m_9mm. CargarBala, MeterBalas and SacarBalas
 * count, remove and hand out stacks of this block, so it must be registered before they run.
 */
package valnedor.garrido.item;

import net.mcreator.coinsv2.CoinsV2ModElements;
import net.mcreator.coinsv2.itemgroup.CoinsCTABItemGroup;
import net.minecraft.item.Item;

/**
 * A 9mm round.
 */
@CoinsV2ModElements.ModElement.Tag
public class M9mmItem extends CoinsV2ModElements.ModElement {
	public static Item block;

	public M9mmItem(CoinsV2ModElements instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> block = new Item(new Item.Properties().func_200916_a(CoinsCTABItemGroup.tab)).setRegistryName("m_9mm"));
	}
}
