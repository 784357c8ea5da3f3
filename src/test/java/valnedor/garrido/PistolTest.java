/*
 * Tests the G17 pistol items. Each tick swaps a held TestItem for TestaimItem while the player
 * sneaks, and back when not. Each swap carries over the "9mm" rounds and the damage, and aiming
 * adds slowness and the "apuntar" flag. Right-click fires one bullet on the server, or plays the
 * no-ammo sound when empty. The "g17" flag set by the tick decides whether a use can do either.
 */
package valnedor.garrido;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Game;
import valnedor.garrido.item.DineroItem;
import valnedor.garrido.item.TestItem;
import valnedor.garrido.item.TestaimItem;

class PistolTest {
	@BeforeEach
	void start() {
		Game.start();
	}

	private static ItemStack pistol(double rounds) {
		ItemStack pistol = Play.hold(TestItem.block, 3);
		// The rounds are set before the tick, so the tick sees a loaded pistol and sets the player
		// flags.
		pistol.func_196082_o().func_74780_a("9mm", rounds);
		Game.tick();
		return pistol;
	}

	@Test
	void sneakingAimsAndStandingUpLowersThePistol() {
		pistol(5);
		Game.sneak(true);
		Game.tick();
		ItemStack aimed = Game.server().func_184614_ca();
		assertSame(TestaimItem.block, aimed.func_77973_b());
		assertEquals(5, aimed.func_196082_o().func_74769_h("9mm"));
		assertEquals(3, aimed.func_77952_i());
		assertNotNull(Game.server().func_70660_b(Effects.field_76421_d));
		assertTrue(Game.server().getPersistentData().func_74767_n("apuntar"));
		assertTrue(Game.server().getPersistentData().func_74767_n("g17"));
		// While aiming, the persistent "9m" value copies the rounds from the stack.
		assertEquals(5, Game.server().getPersistentData().func_74769_h("9m"));
		Game.sneak(false);
		// Standing up restores TestItem with its rounds, removes the slowness and clears
		// "apuntar".
		Game.tick();
		assertSame(TestItem.block, Game.server().func_184614_ca().func_77973_b());
		assertEquals(5, Game.server().func_184614_ca().func_196082_o().func_74769_h("9mm"));
		assertNull(Game.server().func_70660_b(Effects.field_76421_d));
		assertFalse(Game.server().getPersistentData().func_74767_n("apuntar"));
	}

	@Test
	void choosingAnotherSlotWhileAimingLowersThePistolThere() {
		pistol(5);
		Game.sneak(true);
		Game.tick();
		// Both players' selected slots move together so server and client agree; the pistol left
		// in slot 0 must be lowered, not kept as the aiming item.
		Game.server().field_71071_by.field_70461_c = Game.client().field_71071_by.field_70461_c = 1;
		Game.tick();
		ItemStack lowered = Game.server().field_71071_by.func_70301_a(0);
		assertSame(TestItem.block, lowered.func_77973_b());
		assertEquals(5, lowered.func_196082_o().func_74769_h("9mm"));
		assertNull(Game.server().func_70660_b(Effects.field_76421_d));
		assertFalse(Game.server().getPersistentData().func_74767_n("apuntar"));
	}

	@Test
	void theTickLeavesOtherHeldItemsStackable() {
		Game.server().func_184611_a(Hand.MAIN_HAND, new ItemStack(DineroItem.block));
		Game.tick();
		// Stacks merge only with equal tags, so the tick must leave a plain held Dinero untagged;
		// the one given then joins it for a count of 2.
		Play.give(DineroItem.block, 1);
		assertEquals(2, Game.server().func_184614_ca().func_190916_E());
	}

	@Test
	void rightClickFiresOneRound() {
		pistol(2);
		// One use spawns exactly one bullet in the server world, which cannot be picked up, and
		// drops the rounds from 2 to 1; the client world spawns nothing.
		Game.useItem();
		assertEquals(1, Game.server().field_70170_p.entities.size());
		AbstractArrowEntity bullet = (AbstractArrowEntity) Game.server().field_70170_p.entities.get(0);
		assertEquals(AbstractArrowEntity.PickupStatus.DISALLOWED, bullet.field_70251_a);
		assertEquals(1, Game.server().func_184614_ca().func_196082_o().func_74769_h("9mm"));
		assertTrue(Game.client().field_70170_p.entities.isEmpty());
	}

	@Test
	void anEmptyPistolClicks() {
		pistol(0);
		// With 0 rounds nothing spawns, and exactly one sound plays, the same event on server and
		// client.
		Game.useItem();
		assertTrue(Game.server().field_70170_p.entities.isEmpty());
		assertEquals(1, Game.server().field_70170_p.sounds.size());
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("valnedor:g17noammo")), Game.server().field_70170_p.sounds.get(0));
		assertSame(Game.server().field_70170_p.sounds.get(0), Game.client().field_70170_p.sounds.get(0));
	}

	@Test
	void onlyAPistolHeldOnTheLastTickFires() {
		pistol(4);
		assertTrue(Game.server().getPersistentData().func_74767_n("g17"));
		// Holding Dinero for a tick clears "g17"; the loaded pistol then set into the hand without
		// a tick neither fires nor clicks.
		Play.hold(DineroItem.block, 0);
		assertFalse(Game.server().getPersistentData().func_74767_n("g17"));
		ItemStack pistol = new ItemStack(TestItem.block);
		pistol.func_196082_o().func_74780_a("9mm", 4);
		Game.server().func_184611_a(Hand.MAIN_HAND, pistol);
		Game.useItem();
		assertTrue(Game.server().field_70170_p.entities.isEmpty());
		assertTrue(Game.server().field_70170_p.sounds.isEmpty());
	}
}
