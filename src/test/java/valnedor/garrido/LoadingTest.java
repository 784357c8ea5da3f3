/*
 * Tests what mod loading registers: items, a block, a sound, the mod's container types and the
 * player-variables capability, each under the "valnedor" namespace. It also checks that every such
 * item sits in the coins mod's creative tab.
 */
package valnedor.garrido;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.coinsv2.item.AllItem;
import net.mcreator.coinsv2.itemgroup.CoinsCTABItemGroup;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Game;
import valnedor.garrido.block.PCBlock;
import valnedor.garrido.item.DineroItem;
import valnedor.garrido.item.TestItem;

class LoadingTest {
	@BeforeEach
	void start() {
		Game.start();
	}

	@Test
	void loadingRegistersTheElementsAndTheirListeners() {
		assertSame(DineroItem.block, ForgeRegistries.ITEMS.getValue(new ResourceLocation("valnedor:dinero")));
		assertSame(TestItem.block, ForgeRegistries.ITEMS.getValue(new ResourceLocation("valnedor:test")));
		assertSame(PCBlock.block, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("valnedor:pc")));
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("valnedor:g17noammo")));
		// Exactly 10 container types must carry the mod namespace; adding or removing one changes
		// this count.
		assertEquals(10, ForgeRegistries.CONTAINERS.getValues().stream().filter(type -> type.getRegistryName().func_110624_b().equals("valnedor")).count());
		assertNotNull(ValnedorModVariables.PLAYER_VARIABLES_CAPABILITY);
		// The flag is checked only after one tick, once the tick handler has run on both players.
		Game.tick();
		// G17TicksProcedure's GlobalTrigger ran: nothing held, so the reload is stopped.
		assertTrue(Game.server().getPersistentData().func_74767_n("pararrecarga"));
		assertTrue(Game.client().getPersistentData().func_74767_n("pararrecarga"));
	}

	@Test
	void theCreativeTabHoldsTheModsItems() {
		assertEquals("tabcoins_ctab", CoinsCTABItemGroup.tab.func_200300_c());
		assertSame(AllItem.block, CoinsCTABItemGroup.tab.func_78016_d().func_77973_b());
		assertFalse(CoinsCTABItemGroup.tab.hasSearchBar());
		// Checks every registered item in the valnedor namespace and names the failing item in the
		// message.
		for (Item item : ForgeRegistries.ITEMS.getValues())
			if (item.getRegistryName().func_110624_b().equals("valnedor"))
				assertSame(CoinsCTABItemGroup.tab, item.func_77640_w(), item.getRegistryName().toString());
	}
}
