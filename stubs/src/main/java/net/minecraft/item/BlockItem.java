// Stand-in (stubs/) for Minecraft 1.16.5.
package net.minecraft.item;

import net.minecraft.block.Block;

public class BlockItem extends Item {
	/**
	 * Ignores the block.
	 */
	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
	}
}
