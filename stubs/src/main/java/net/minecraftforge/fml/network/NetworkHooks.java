// Stand-in (stubs/) for Forge 1.16.5.
package net.minecraftforge.fml.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

public class NetworkHooks {
	/** The server's container from the provider, then the client's from its type and its screen. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, BlockPos pos) {
		// Forge also closes the previous container, wraps the window id, adds the listener and
		// posts an Open event; none of these happen here.
		Container container = provider.createMenu(++player.windowId, player.field_71071_by, player);
		player.field_71070_bA = container;
		ClientPlayerEntity client = Minecraft.func_71410_x().field_71439_g;
		ContainerType type = container.func_216957_a();
		Container clientContainer = type.create(player.windowId, client.field_71071_by, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
		ScreenManager.IScreenFactory factory = ScreenManager.getScreenFactory(type);
		client.field_71070_bA = clientContainer;
		Minecraft.func_71410_x().func_147108_a(factory.create(clientContainer, client.field_71071_by, provider.func_145748_c_()));
	}
}
