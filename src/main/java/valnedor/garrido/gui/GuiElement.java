/*
 * Gives each screen element one ContainerType, adds it to the element registry's container list,
 * and links it to its screen on the client. A static map from element class to instance lets
 * open() find a container type by class. The same map lets ButtonPressedMessage find which
 * element's action to run for the sender's open container. Opening always goes through the server,
 * which sends the position to the client, where GuiContainerMod reads it back. The first element
 * built registers the button message.
 */
package valnedor.garrido.gui;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.coinsv2.CoinsV2ModElements;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * What the ten screens' elements share: the container type and the screen that shows it, the
 * fields' state, the button message on PACKET_HANDLER, and opening the screen at a position.
 */
public abstract class GuiElement extends CoinsV2ModElements.ModElement {
	/**
	 * Filled by each constructor, so lookups see only elements already built.
	 */
	private static final Map<Class<?>, GuiElement> guis = new HashMap<>();
	private ContainerType<GuiContainerMod> containerType;
	private final ScreenManager.IScreenFactory<GuiContainerMod, ? extends Screen> screen;
	private final ButtonAction action;
	/**
	 * One raw map shared by every screen, keyed by field names such as "text:expp"; handlers parse
	 * from it with wholeNumber.
	 */
	public static HashMap guistate = new HashMap();

	protected GuiElement(CoinsV2ModElements instance, int sortid, String name, ScreenManager.IScreenFactory<GuiContainerMod, ? extends Screen> screen, ButtonAction action) {
		super(instance, sortid);
		this.screen = screen;
		this.action = action;
		// guis is empty only while the first element is being constructed, so ButtonPressedMessage
		// gets a single ID however many screens exist.
		if (guis.isEmpty())
			elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new, ButtonPressedMessage::handler);
		guis.put(getClass(), this);
		// The lambda reads the containerType field when a container is created, by which time this
		// assignment has finished, so the type can refer to itself.
		containerType = new ContainerType<>((IContainerFactory<GuiContainerMod>) (id, inventory, extraData) -> new GuiContainerMod(containerType, id, inventory, extraData));
		containerType.setRegistryName(name);
		// The supplier returns the type already built; registration waits for the ContainerType
		// registry event.
		elements.containers.add(() -> containerType);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.func_216911_a(containerType, screen);
	}

	/** Whether the player has this screen open. */
	protected boolean isOpen(PlayerEntity entity) {
		// Compares the open container's type by identity with this element's; every element has
		// its own type.
		return entity.field_71070_bA.func_216957_a() == containerType;
	}

	/** Opens the screen of that element for a player on the server, at the position given. */
	public static void open(Class<? extends GuiElement> gui, Entity entity, double x, double y, double z) {
		// Client-side calls do nothing; the server opens the screen and tells the client.
		if (entity instanceof ServerPlayerEntity) {
			ContainerType<GuiContainerMod> containerType = guis.get(gui).containerType;
			// BlockPos floors each coordinate: x = -3.4 gives -4, and 10.9 gives 10.
			BlockPos pos = new BlockPos(x, y, z);
			NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
				@Override
				public ITextComponent func_145748_c_() {
					// The title shown is built from the type's registry name.
					return new StringTextComponent(containerType.getRegistryName().func_110623_a());
				}

				@Override
				public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
					// Builds the server-side container with a buffer holding pos, matching what
					// the client reads in GuiContainerMod.
					return new GuiContainerMod(containerType, id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
				}
			}, pos);
		}
	}

	/** The whole number typed in a screen's field, or 0 when it holds none. */
	public static int wholeNumber(HashMap guistate, String field) {
		try {
			// Trims before parsing: " 25 " gives 25, "abc" or "2.5" gives 0, and a field missing
			// from the map gives 0 through the NullPointerException.
			return Integer.parseInt(((TextFieldWidget) guistate.get(field)).func_146179_b().trim());
		} catch (NumberFormatException | NullPointerException e) {
			return 0;
		}
	}

	public interface ButtonAction {
		void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z);
	}

	public static class GuiContainerMod extends Container {
		World world;
		PlayerEntity entity;
		int x, y, z;

		public GuiContainerMod(ContainerType<?> type, int id, PlayerInventory inventory, PacketBuffer extraData) {
			super(type, id);
			// The world and player come from the inventory's player; the position comes from
			// extraData, which open() wrote.
			this.entity = inventory.field_70458_d;
			this.world = entity.field_70170_p;
			BlockPos pos = extraData.func_179259_c();
			this.x = pos.func_177958_n();
			this.y = pos.func_177956_o();
			this.z = pos.func_177952_p();
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			// Answers true for every player, whatever their position.
			return true;
		}
	}

	/** A button pressed on a screen; the server runs it on the screen its sender has open. */
	public static class ButtonPressedMessage {
		final int buttonID, x, y, z;

		public ButtonPressedMessage(PacketBuffer buffer) {
			// Reads in the order buttonID, x, y, z, mirroring buffer().
			this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}

		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// getSender is the server player who sent the press.
				PlayerEntity entity = context.getSender();
				// Looks for the element whose type matches the sender's open container. Types are
				// distinct, so at most one matches, and a press from a player with none of these
				// screens open is dropped.
				for (GuiElement gui : guis.values())
					if (gui.isOpen(entity)) {
						// The x, y, z passed on are the ones the message carried.
						gui.action.handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
						break;
					}
			});
			context.setPacketHandled(true);
		}
	}
}
