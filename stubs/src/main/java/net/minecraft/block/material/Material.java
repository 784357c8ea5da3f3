// Stand-in (stubs/) for Minecraft 1.16.5.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151573_f = new Material();
}
