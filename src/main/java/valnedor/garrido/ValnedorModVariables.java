/*
 * Keeps three doubles per player (Dolar, EXP, Nivel) in a Forge capability. The capability type is
 * registered at common setup and a provider is attached to each player entity. The storage turns
 * the values into NBT and back, and clonePlayer copies them onto the new player entity. On login
 * and respawn the server sends the values to that player's client with PlayerVariablesSyncMessage,
 * whose write order must match its decoder. The constructor registers that message and is called
 * from CoinsV2ModElements.
 */
package valnedor.garrido;

import java.util.function.Supplier;

import net.mcreator.coinsv2.CoinsV2ModElements;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * The player's variables: attached to every player, saved with it, kept on respawn, and synced to
 * that player's client, where the screens read them.
 */
public class ValnedorModVariables {
	/**
	 * Stays null until Forge injects it after the registration in CapabilitySetup; every handler
	 * and the provider below dereference it.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	public ValnedorModVariables(CoinsV2ModElements elements) {
		// Takes the next ID from the registry's counter for the sync message.
		elements.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class CapabilitySetup {
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// PlayerVariables::new is the default-instance factory, so a fresh player starts with
			// all three values at 0.
			CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
		}
	}

	@SubscribeEvent
	public void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only players get the data. The key also names the saved entry, so changing it leaves
		// earlier saves unread.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("valnedor", "player_variables"), new PlayerVariablesProvider());
	}

	@SubscribeEvent
	public void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		// Sends the loaded values at login so the client's copy does not stay at 0.
		event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.syncPlayerVariables(event.getPlayer()));
	}

	@SubscribeEvent
	public void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
		// After respawn the new entity holds the values clonePlayer copied, so they are sent
		// again.
		event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.syncPlayerVariables(event.getPlayer()));
	}

	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		// Forge fires Clone both on death and on return from the End. If either side lacks the
		// capability, orElse supplies a throwaway instance and the copy has no lasting effect.
		PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		PlayerVariables clone = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		clone.Dolar = original.Dolar;
		clone.EXP = original.EXP;
		clone.Nivel = original.Nivel;
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * The bound method reference evaluates PLAYER_VARIABLES_CAPABILITY when the provider is
		 * built, so providers must be created only after injection. The instance itself is made
		 * lazily on first use.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Answers only requests for this capability; any other capability gets an empty
			// optional.
			return PLAYER_VARIABLES_CAPABILITY.orEmpty(cap, instance);
		}

		@Override
		public INBT serializeNBT() {
			// instance.orElse(null) resolves the lazy instance, so saving creates it with zeros if
			// nothing asked for it before.
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, instance.orElse(null), null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, instance.orElse(null), null, nbt);
		}
	}

	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			// Writes three doubles under fixed keys; readNBT must use the same keys.
			nbt.func_74780_a("Dolar", instance.Dolar);
			nbt.func_74780_a("EXP", instance.EXP);
			nbt.func_74780_a("Nivel", instance.Nivel);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// Assumes the saved tag is the compound that writeNBT produced.
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.Dolar = nbt.func_74769_h("Dolar");
			instance.EXP = nbt.func_74769_h("EXP");
			instance.Nivel = nbt.func_74769_h("Nivel");
		}
	}

	public static class PlayerVariables {
		public double Dolar = 0;
		public double EXP = 0;
		public double Nivel = 0;

		/**
		 * On the client the entity is not a ServerPlayerEntity, so the call does nothing; only the
		 * server sends.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayerEntity)
				ValnedorMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		/**
		 * The second constructor replaces this with the caller's object, so no copy is made there;
		 * encoding reads whatever values the object holds at that moment.
		 */
		public PlayerVariables data = new PlayerVariables();

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			// Reads in the order Dolar, EXP, Nivel, mirroring buffer(); swapping either side puts
			// values into the wrong fields.
			data.Dolar = buffer.readDouble();
			data.EXP = buffer.readDouble();
			data.Nivel = buffer.readDouble();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			buffer.writeDouble(message.data.Dolar);
			buffer.writeDouble(message.data.EXP);
			buffer.writeDouble(message.data.Nivel);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork moves the copy onto the main thread, because network handlers run off
			// it.
			context.enqueueWork(() -> Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> {
				variables.Dolar = message.data.Dolar;
				variables.EXP = message.data.EXP;
				variables.Nivel = message.data.Nivel;
			}));
			// Marks the packet handled even when the player lacks the capability.
			context.setPacketHandled(true);
		}
	}
}
