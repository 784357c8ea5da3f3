// Stand-in (stubs/) for Forge 1.16.5's network events. Work that a message hands to the server
// waits for the server's next tick, as on the game's main thread; the client's runs at once.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.ServerPlayerEntity;
import standin.Game;

public class NetworkEvent {
	public static class Context {
		private final ServerPlayerEntity sender;

		public Context(ServerPlayerEntity sender) {
			this.sender = sender;
		}

		public ServerPlayerEntity getSender() {
			return sender;
		}

		public void enqueueWork(Runnable work) {
			if (sender != null)
				Game.enqueue(work);
			else
				work.run();
		}

		public void setPacketHandled(boolean handled) {
		}
	}
}
