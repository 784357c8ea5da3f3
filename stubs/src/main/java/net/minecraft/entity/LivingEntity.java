// Stand-in (stubs/) for Minecraft 1.16.5.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private final Map<Effect, EffectInstance> effects = new HashMap<>();

	public LivingEntity(World world) {
		super(world);
	}

	public abstract ItemStack func_184586_b(Hand hand);

	public abstract void func_184611_a(Hand hand, ItemStack stack);

	public ItemStack func_184614_ca() {
		return func_184586_b(Hand.MAIN_HAND);
	}

	public boolean func_195064_c(EffectInstance effect) {
		// Always replaces any instance of the same effect and succeeds, while Minecraft may refuse
		// or merge it.
		effects.put(effect.func_188419_a(), effect);
		return true;
	}

	public boolean func_195063_d(Effect effect) {
		return effects.remove(effect) != null;
	}

	public EffectInstance func_70660_b(Effect effect) {
		return effects.get(effect);
	}
}
