// Stand-in (stubs/) for Minecraft 1.16.5's hit on a block.
package net.minecraft.util.math;

public class BlockRayTraceResult {
}
