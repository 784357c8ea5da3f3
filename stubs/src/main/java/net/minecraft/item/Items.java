// Stand-in (stubs/) for Minecraft 1.16.5.
package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item field_190931_a = register("air");
	/**
	 * Unlike Minecraft's, this diamond has no creative tab.
	 */
	public static final Item field_151045_i = register("diamond");

	private static Item register(String name) {
		Item item = new Item(new Item.Properties()).setRegistryName("minecraft", name);
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
