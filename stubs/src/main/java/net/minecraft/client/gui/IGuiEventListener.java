// Stand-in (stubs/) for Minecraft 1.16.5's GUI listener.
package net.minecraft.client.gui;

public interface IGuiEventListener {
	default boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		return false;
	}

	default boolean func_231042_a_(char typed, int modifiers) {
		return false;
	}
}
