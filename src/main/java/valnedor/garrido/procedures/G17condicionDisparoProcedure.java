/*
 * Decides whether the pistol may fire. It returns true only when persistent "g17" is set and the
 * held stack's "9mm" is at least 1. When "9mm" is exactly 0, it plays the no-ammo sound at the
 * given position before returning false; every other case returns false silently.
 */
package valnedor.garrido.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

import valnedor.garrido.ValnedorMod;

public class G17condicionDisparoProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// The five dependencies are checked in turn, and the first one that is absent or null ends
		// the call with false.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				ValnedorMod.LOGGER.warn("Failed to load dependency world for procedure G17condicionDisparo!");
			return false;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				ValnedorMod.LOGGER.warn("Failed to load dependency x for procedure G17condicionDisparo!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				ValnedorMod.LOGGER.warn("Failed to load dependency y for procedure G17condicionDisparo!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				ValnedorMod.LOGGER.warn("Failed to load dependency z for procedure G17condicionDisparo!");
			return false;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ValnedorMod.LOGGER.warn("Failed to load dependency entity for procedure G17condicionDisparo!");
			return false;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or as Double, and both are widened to double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// The read uses getOrCreateTag, so a held stack without a tag gains an empty one, whose
		// "9mm" reads 0. With "g17" false and "9mm" at 5, the call returns false with no sound;
		// with "9mm" at 0, the sound plays whatever "g17" holds.
		if (entity.getPersistentData().func_74767_n("g17") == (true) && (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("9mm") >= (1)) {
			return true;
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("9mm") == (0)) {
			// On the logical server, the sound goes out from the floored block position with no
			// player excluded. Otherwise it is played locally at the exact coordinates.
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("valnedor:g17noammo")), SoundCategory.AMBIENT, 1, 1);
			} else {
				((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("valnedor:g17noammo")), SoundCategory.AMBIENT, 1, 1,
						false);
			}
		}
		return false;
	}
}
