package valnedor.garrido.item;

import net.mcreator.coinsv2.CoinsV2ModElements;
import net.minecraft.item.Item;

/**
 * The G17 pistol aimed, held while sneaking; it fires as TestItem does.
 */
@CoinsV2ModElements.ModElement.Tag
public class TestaimItem extends CoinsV2ModElements.ModElement {
	public static Item block;

	public TestaimItem(CoinsV2ModElements instance) {
		super(instance, 19);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> block = new TestItem.ItemCustom().setRegistryName("testaim"));
	}
}
