// Stand-in (stubs/) for Minecraft 1.16.5's player inventory.
package net.minecraft.entity.player;

import java.util.function.Predicate;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;

public class PlayerInventory extends Inventory {
	public final PlayerEntity field_70458_d;
	public int field_70461_c;

	public PlayerInventory(PlayerEntity player) {
		super(36);
		field_70458_d = player;
	}

	/** Stacks onto slots holding the same item, then fills empty slots; the stack keeps what is left. */
	public boolean func_70441_a(ItemStack stack) {
		for (int pass = 0; pass < 2; pass++)
			for (int slot = 0; slot < func_70302_i_() && !stack.func_190926_b(); slot++) {
				ItemStack there = func_70301_a(slot);
				if (pass == 0 ? there.func_77973_b() == stack.func_77973_b() && ItemStack.func_77970_a(there, stack) : there.func_190926_b()) {
					if (pass == 1) {
						func_70299_a(slot, there = stack.func_77946_l());
						there.func_190920_e(0);
					}
					int moved = Math.min(stack.func_190916_E(), stack.func_77976_d() - there.func_190916_E());
					there.func_190920_e(there.func_190916_E() + moved);
					stack.func_190920_e(stack.func_190916_E() - moved);
				}
			}
		return stack.func_190926_b();
	}

	/**
	 * Removes up to count matching items from these slots, then from the crafting grid, and returns
	 * how many; a count of -1 takes all of them and 0 only counts them.
	 */
	public int func_234564_a_(Predicate<ItemStack> matches, int count, IInventory craftingGrid) {
		int found = 0;
		for (IInventory inventory : new IInventory[] {this, craftingGrid})
			for (int slot = 0; slot < inventory.func_70302_i_(); slot++) {
				ItemStack stack = inventory.func_70301_a(slot);
				if (stack.func_190926_b() || !matches.test(stack))
					continue;
				int taken = count < 0 ? stack.func_190916_E() : Math.min(count - found, stack.func_190916_E());
				found += count == 0 ? stack.func_190916_E() : taken;
				if (count != 0)
					stack.func_190920_e(stack.func_190916_E() - taken);
			}
		return found;
	}
}
