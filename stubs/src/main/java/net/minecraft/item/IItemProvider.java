// Stand-in (stubs/) for Minecraft 1.16.5.
package net.minecraft.item;

public interface IItemProvider {
	Item func_199767_j();
}
