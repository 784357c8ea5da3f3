// Stand-in (stubs/) for Minecraft 1.16.5's entity, with Forge's data and capabilities.
package net.minecraft.entity;

import java.util.Map;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
	public World field_70170_p;
	public float field_70177_z, field_70125_A;
	private double x, y, z;
	private boolean sneaking;
	private CompoundNBT persistentData = new CompoundNBT();
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;

	/**
	 * Takes no entity type, unlike Minecraft, but still gathers capabilities through Forge's
	 * attach event.
	 */
	public Entity(World world) {
		field_70170_p = world;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities = event.getCapabilities();
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public boolean func_225608_bj_() {
		return sneaking;
	}

	public void func_226284_e_(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public CompoundNBT getPersistentData() {
		return persistentData;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(capability, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	/** Saves the persistent data and the capabilities, as "ForgeData" and "ForgeCaps". */
	@SuppressWarnings("unchecked")
	public CompoundNBT func_189511_e(CompoundNBT nbt) {
		// Only Forge's data is saved here, while Minecraft also writes position, motion and
		// rotation.
		nbt.func_218657_a("ForgeData", persistentData.func_74737_b());
		CompoundNBT caps = new CompoundNBT();
		capabilities.forEach((name, provider) -> {
			if (provider instanceof INBTSerializable)
				caps.func_218657_a(name.toString(), ((INBTSerializable<?>) provider).serializeNBT());
		});
		nbt.func_218657_a("ForgeCaps", caps);
		return nbt;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void func_70020_e(CompoundNBT nbt) {
		// Position and rotation are not read back, unlike Minecraft.
		persistentData = nbt.func_74775_l("ForgeData");
		CompoundNBT caps = nbt.func_74775_l("ForgeCaps");
		capabilities.forEach((name, provider) -> {
			if (provider instanceof INBTSerializable)
				((INBTSerializable) provider).deserializeNBT(caps.func_74775_l(name.toString()));
		});
	}
}
