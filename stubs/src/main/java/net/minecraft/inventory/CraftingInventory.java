// Stand-in (stubs/) for Minecraft 1.16.5's crafting grid: the player's two by two.
package net.minecraft.inventory;

public class CraftingInventory extends Inventory {
	public CraftingInventory() {
		super(4);
	}
}
