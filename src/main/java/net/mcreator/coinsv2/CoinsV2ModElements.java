/*
 * Finds every class the loader's scan marks with ModElement.Tag, builds each one through its
 * one-argument constructor, sorts them by sortid, then lets each queue blocks, items and
 * containers as suppliers. ValnedorMod drains those suppliers later, in registry events. Network
 * message IDs are handed out here in call order, so client and server must register messages in
 * the same sequence. The sound map is static and is filled in the constructor; ValnedorMod reads
 * it when sounds register.
 */
package net.mcreator.coinsv2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

import valnedor.garrido.ValnedorMod;
import valnedor.garrido.ValnedorModVariables;

/**
 * The mod's one element registry: builds every class tagged with ModElement.Tag that the loader's
 * scan found, in sortid order, and holds what they add for ValnedorMod to register.
 */
public class CoinsV2ModElements {
	/**
	 * Holds elements in ascending sortid once sorted; ValnedorMod passes setup events to them in
	 * this order.
	 */
	public final List<ModElement> elements = new ArrayList<>();
	/**
	 * Suppliers run only when the matching registry event fires, so the static fields they assign
	 * stay null until then.
	 */
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<ContainerType<?>>> containers = new ArrayList<>();
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();
	/**
	 * Next free discriminator on PACKET_HANDLER; each call to addNetworkMessage takes one.
	 */
	private int messageID = 0;

	public CoinsV2ModElements() {
		sounds.put(new ResourceLocation("valnedor", "g17noammo"), new SoundEvent(new ResourceLocation("valnedor", "g17noammo")));
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations())
					if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						// Each tagged class needs a public constructor taking exactly
						// CoinsV2ModElements. A missing or failing one aborts the whole load
						// through the IllegalStateException below. Construction follows scan
						// order, not sortid, so messages registered from constructors
						// (GuiElement's) get their IDs in scan order.
						elements.add((ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
					}
		} catch (Exception e) {
			throw new IllegalStateException("A mod element could not be built", e);
		}
		// Collections.sort is stable, so elements with equal sortid keep their scan order.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
		// Runs after every element's constructor, so the player-variable sync message takes the ID
		// after theirs: with any screen present, the button message is 0 and this one is 1.
		MinecraftForge.EVENT_BUS.register(new ValnedorModVariables(this));
	}

	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		ValnedorMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final CoinsV2ModElements elements;
		protected final int sortid;

		public ModElement(CoinsV2ModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Subtraction gives ascending order: sortid 2 (AllItem) sorts before 13 (PCBlock).
			return this.sortid - other.sortid;
		}
	}
}
