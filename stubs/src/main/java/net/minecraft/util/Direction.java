// Stand-in (stubs/) for Minecraft 1.16.5.
package net.minecraft.util;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
