// Stand-in (stubs/) for Minecraft 1.16.5's client player.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import standin.Game;

public class ClientPlayerEntity extends PlayerEntity {
	public ClientPlayerEntity(World world) {
		super(world);
	}

	/** Closes the screen here and, as the close-window packet does, the container on the server. */
	@Override
	public void func_71053_j() {
		Game.server().func_71053_j();
		super.func_71053_j();
		Minecraft.func_71410_x().func_147108_a(null);
	}
}
