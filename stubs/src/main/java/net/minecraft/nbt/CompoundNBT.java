// Stand-in (stubs/) for Minecraft 1.16.5's NBT compound.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
	private final Map<String, Object> tags = new HashMap<>();

	private double number(String key) {
		Object tag = tags.get(key);
		return tag instanceof Number ? ((Number) tag).doubleValue() : 0;
	}

	public double func_74769_h(String key) {
		return number(key);
	}

	public void func_74780_a(String key, double value) {
		tags.put(key, value);
	}

	public int func_74762_e(String key) {
		return (int) number(key);
	}

	public void func_74768_a(String key, int value) {
		tags.put(key, value);
	}

	public boolean func_74767_n(String key) {
		return (byte) number(key) != 0;
	}

	public void func_74757_a(String key, boolean value) {
		tags.put(key, (byte) (value ? 1 : 0));
	}

	public INBT func_218657_a(String key, INBT tag) {
		// Returns the tag just stored, while Minecraft returns the tag it replaced and rejects
		// null.
		tags.put(key, tag);
		return tag;
	}

	public CompoundNBT func_74775_l(String key) {
		Object tag = tags.get(key);
		return tag instanceof CompoundNBT ? (CompoundNBT) tag : new CompoundNBT();
	}

	public CompoundNBT func_74737_b() {
		CompoundNBT copy = new CompoundNBT();
		tags.forEach((key, tag) -> copy.tags.put(key, tag instanceof CompoundNBT ? ((CompoundNBT) tag).func_74737_b() : tag));
		return copy;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof CompoundNBT && tags.equals(((CompoundNBT) other).tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}
}
