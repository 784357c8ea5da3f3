// Stand-in (stubs/) for Minecraft 1.16.5's NBT tag.
package net.minecraft.nbt;

public interface INBT {
}
