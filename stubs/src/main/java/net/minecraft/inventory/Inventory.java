// Stand-in (stubs/) for Minecraft 1.16.5.
package net.minecraft.inventory;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class Inventory implements IInventory {
	private final ItemStack[] slots;

	public Inventory(int size) {
		slots = new ItemStack[size];
		Arrays.fill(slots, ItemStack.field_190927_a);
	}

	@Override
	public int func_70302_i_() {
		return slots.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		// An out-of-range slot throws, where Minecraft returns the empty stack.
		return slots[slot].func_190926_b() ? ItemStack.field_190927_a : slots[slot];
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		slots[slot] = stack;
	}

	@Override
	public void func_70296_d() {
	}
}
