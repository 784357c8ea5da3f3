// Stand-in (stubs/) for Minecraft 1.16.5's world interface.
package net.minecraft.world;

public interface IWorld {
}
