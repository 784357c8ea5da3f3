// Stand-in (stubs/) for Minecraft 1.16.5.
package net.minecraft.inventory;

public class CraftingInventory extends Inventory {
	public CraftingInventory() {
		super(4);
	}
}
