// Stand-in (stubs/) for Minecraft 1.16.5.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
	public int windowId;

	/**
	 * Takes only a world here.
	 */
	public ServerPlayerEntity(World world) {
		super(world);
	}
}
