/*
 * Keeps a player's pistol state in step with the main hand on every player tick. The nested
 * subscriber packs position, world, entity and event into a map and runs executeProcedure, which
 * reads only "entity". That method stores in persistent data whether either pistol form is held
 * ("g17") and the held "9mm" count ("9m"). It swaps the hip form TestItem for the aim form
 * TestaimItem while sneaking, and back when not, carrying tag and damage across while toggling
 * slowness and "apuntar". It then clears the reload flags once neither form is held.
 */
package valnedor.garrido.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import valnedor.garrido.ValnedorMod;
import valnedor.garrido.item.TestItem;
import valnedor.garrido.item.TestaimItem;

public class G17TicksProcedure {
	/**
	 * Forge finds this nested class through the annotation and registers its static handler, so
	 * nothing else needs to reference it.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// The tick event fires at the start and at the end of each tick. Keeping only the end
			// phase runs the procedure once per tick, on whichever side raised the event.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					$_dependencies.put("entity", entity);
					$_dependencies.put("event", event);
					G17TicksProcedure.executeProcedure($_dependencies);
				}
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ValnedorMod.LOGGER.warn("Failed to load dependency entity for procedure G17Ticks!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double ammo = 0;
		double damage = 0;
		// Read before any swap, without giving a tag to a stack that has none. A stack without "9mm"
		// reads 0.
		ammo = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77942_o() ? (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77978_p().func_74769_h("9mm") : 0;
		// This is rewritten on every tick, so "g17" is true only while TestItem or TestaimItem is
		// in the main hand. G17condicionDisparoProcedure requires it before allowing a shot.
		if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == TestItem.block)
				|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == TestaimItem.block)) {
			entity.getPersistentData().func_74757_a("g17", (true));
		} else {
			entity.getPersistentData().func_74757_a("g17", (false));
		}
		// Math.round makes the count whole, so a held stack whose "9mm" is 12.0 stores 12, and any
		// other held item stores 0.
		entity.getPersistentData().func_74780_a("9m", Math.round(ammo));
		// Once swapped, the held item is the aim form. While sneaking continues, none of the three
		// branches matches, so the swap happens once per press.
		if (entity.func_225608_bj_() && ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == TestItem.block)) {
			// Damage and ammo are saved first; the new stack takes the old stack's whole tag.
			damage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77952_i();
			// The replacement always has a count of one and receives the old stack's tag. The
			// "9mm" write that follows uses getOrCreateTag, so the value is present even when the
			// old stack had no tag.
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(TestaimItem.block);
				_setstack.func_190920_e(1);
				_setstack.func_77982_d(((LivingEntity) entity).func_184614_ca().func_77978_p());
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("9mm", (ammo));
			// Applies slowness at amplifier 5 for 1000 ticks, without the ambient flag or
			// particles. It is added only at the swap and is not renewed while aiming lasts.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 1000, 5, (false), (false)));
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196085_b((int) damage);
			// Marks aiming, so the third branch can undo the swap if the aim form leaves the main
			// hand without sneak being released.
			entity.getPersistentData().func_74757_a("apuntar", (true));
		} else if (!entity.func_225608_bj_() && ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == TestaimItem.block)) {
			// Releasing sneak while holding the aim form reverses the swap in the same order:
			// damage is read first, the hip form is put in the hand with the old tag, "9mm" and
			// damage are written back, and slowness is removed.
			damage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77952_i();
			entity.getPersistentData().func_74757_a("apuntar", (false));
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(TestItem.block);
				_setstack.func_190920_e(1);
				_setstack.func_77982_d(((LivingEntity) entity).func_184614_ca().func_77978_p());
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("9mm", (ammo));
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196085_b((int) damage);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(Effects.field_76421_d);
		} else if (entity.getPersistentData().func_74767_n("apuntar") && !((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == TestaimItem.block)) {
			// Another slot was chosen while aiming: the aim form left in the inventory turns back into
			// the hip form, and the slowness ends.
			entity.getPersistentData().func_74757_a("apuntar", (false));
			if (entity instanceof PlayerEntity) {
				PlayerInventory _inventory = ((PlayerEntity) entity).field_71071_by;
				// The loop covers the full inventory size, so every aim-form stack in any slot is
				// replaced, not only the one last held. Each replacement has a count of one and
				// takes that slot's tag.
				for (int _slot = 0; _slot < _inventory.func_70302_i_(); _slot++) {
					if (_inventory.func_70301_a(_slot).func_77973_b() == TestaimItem.block) {
						ItemStack _setstack = new ItemStack(TestItem.block);
						_setstack.func_77982_d(_inventory.func_70301_a(_slot).func_77978_p());
						_inventory.func_70299_a(_slot, _setstack);
					}
				}
				((PlayerEntity) entity).func_195063_d(Effects.field_76421_d);
			}
		}
		// With neither pistol form in the main hand, "recargando" is cleared. While a form is
		// held, it is left as it is.
		if (!((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == TestItem.block)
				&& !((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == TestaimItem.block)) {
			entity.getPersistentData().func_74757_a("recargando", (false));
		}
		if (!((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == TestItem.block)
				&& !((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == TestaimItem.block)) {
			// The same test sets "pararrecarga": it is true, with "recargandog17" cleared, when no
			// form is held, and false otherwise, rewritten every tick.
			entity.getPersistentData().func_74757_a("pararrecarga", (true));
			entity.getPersistentData().func_74757_a("recargandog17", (false));
		} else {
			entity.getPersistentData().func_74757_a("pararrecarga", (false));
		}
	}
}
