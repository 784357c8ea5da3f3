// Stand-in (stubs/) for Forge 1.16.5.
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

		/** The server's work waits for its next tick, as on the game's main thread; the client's runs now. */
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
