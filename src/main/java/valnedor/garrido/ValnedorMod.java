/*
 * Creates the element registry at construction, then answers mod-bus events. Setup events go to
 * each element in sortid order, and each registry event turns the suppliers or map the elements
 * filled into registered objects. PACKET_HANDLER is the one channel carrying both the button
 * message and the variable sync message.
 */
package valnedor.garrido;

import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.mcreator.coinsv2.CoinsV2ModElements;
import net.minecraft.block.Block;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * The start: the loader constructs it. It builds the element registry and registers on the mod bus
 * what the elements collect.
 */
@Mod("valnedor")
public class ValnedorMod {
	public static final Logger LOGGER = LogManager.getLogger(ValnedorMod.class);
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both directions accept only the exact string "1", so peers with a different protocol string
	 * are refused.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("valnedor", "valnedor"), () -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public CoinsV2ModElements elements;

	public ValnedorMod() {
		// Must come before the bus registration: the handlers read elements, and building it
		// registers the network messages.
		elements = new CoinsV2ModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		elements.getElements().forEach(element -> element.clientLoad(event));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Calls each supplier now, which is when static fields such as PCBlock.block get set.
		// Forge fires the block registry before the item registry, so item suppliers that read
		// those fields find them filled.
		event.getRegistry().registerAll(elements.blocks.stream().map(Supplier::get).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// Each map key becomes its sound's registry name.
		CoinsV2ModElements.sounds.forEach((name, sound) -> event.getRegistry().register(sound.setRegistryName(name)));
	}

	@SubscribeEvent
	public void registerContainers(RegistryEvent.Register<ContainerType<?>> event) {
		// Each supplier returns the ContainerType that GuiElement's constructor already made.
		elements.containers.forEach(container -> event.getRegistry().register(container.get()));
	}
}
