// Stand-in (stubs/) for Minecraft 1.16.5's player; records messages sent to it.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final PlayerContainer field_71069_bz = new PlayerContainer();
	public Container field_71070_bA = field_71069_bz;
	public int field_71068_ca, field_71067_cb;
	public float field_71106_cc;
	public final List<String> messages = new ArrayList<>();

	public PlayerEntity(World world) {
		super(world);
	}

	@Override
	public ItemStack func_184586_b(Hand hand) {
		// The off hand always gives the empty stack, unlike Minecraft.
		return hand == Hand.MAIN_HAND ? field_71071_by.func_70301_a(field_71071_by.field_70461_c) : ItemStack.field_190927_a;
	}

	@Override
	public void func_184611_a(Hand hand, ItemStack stack) {
		// Setting the off hand does nothing here.
		if (hand == Hand.MAIN_HAND)
			field_71071_by.func_70299_a(field_71071_by.field_70461_c, stack);
	}

	public void func_146105_b(ITextComponent message, boolean actionBar) {
		// Records only the text and ignores the action-bar flag.
		messages.add(message.getString());
	}

	public void func_71053_j() {
		field_71070_bA = field_71069_bz;
	}

	public int func_71050_bK() {
		return field_71068_ca >= 30 ? 112 + (field_71068_ca - 30) * 9 : field_71068_ca >= 15 ? 37 + (field_71068_ca - 15) * 5 : 7 + field_71068_ca * 2;
	}

	/** Adds points to the total and moves through the levels, up or down, as the game does. */
	public void func_195068_e(int points) {
		// Unlike Minecraft, this adds nothing to the score.
		field_71106_cc += (float) points / func_71050_bK();
		field_71067_cb = (int) Math.max(0, Math.min(Integer.MAX_VALUE, (long) field_71067_cb + points));
		while (field_71106_cc < 0) {
			float rest = field_71106_cc * func_71050_bK();
			if (field_71068_ca > 0) {
				field_71068_ca--;
				field_71106_cc = 1 + rest / func_71050_bK();
			} else {
				field_71106_cc = 0;
				field_71067_cb = 0;
			}
		}
		while (field_71106_cc >= 1) {
			field_71106_cc = (field_71106_cc - 1) * func_71050_bK();
			field_71068_ca++;
			field_71106_cc /= func_71050_bK();
		}
	}
}
