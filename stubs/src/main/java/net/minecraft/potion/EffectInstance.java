// Stand-in (stubs/) for Minecraft 1.16.5.
package net.minecraft.potion;

public class EffectInstance {
	private final Effect effect;

	public EffectInstance(Effect effect, int duration, int amplifier, boolean ambient, boolean showParticles) {
		// Keeps only the effect.
		this.effect = effect;
	}

	public Effect func_188419_a() {
		return effect;
	}
}
