// Stand-in (stubs/) for Minecraft 1.16.5.
package net.minecraft.inventory;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public interface IInventory {
	int func_70302_i_();

	ItemStack func_70301_a(int slot);

	void func_70299_a(int slot, ItemStack stack);

	void func_70296_d();

	default int func_213901_a(Item item) {
		int count = 0;
		for (int slot = 0; slot < func_70302_i_(); slot++)
			if (func_70301_a(slot).func_77973_b() == item)
				count += func_70301_a(slot).func_190916_E();
		return count;
	}
}
