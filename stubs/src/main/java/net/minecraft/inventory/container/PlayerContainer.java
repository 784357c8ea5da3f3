// Stand-in (stubs/) for Minecraft 1.16.5.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.CraftingInventory;

public class PlayerContainer extends Container {
	private final CraftingInventory craftingGrid = new CraftingInventory();

	/**
	 * Adds no slots, unlike Minecraft's player container.
	 */
	public PlayerContainer() {
		super(null, 0);
	}

	public CraftingInventory func_234641_j_() {
		return craftingGrid;
	}

	@Override
	public boolean func_75145_c(PlayerEntity player) {
		return true;
	}
}
