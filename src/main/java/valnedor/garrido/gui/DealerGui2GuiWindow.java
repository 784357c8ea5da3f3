/*
 * Client-side shop screen for a DealerGui2Gui container. It copies the world, block position and
 * player from the container, draws a 240 by 230 background image with fixed item labels and adds
 * ten price or action buttons. Every button click sends a ButtonPressedMessage with that button's
 * index (0 to 9) and the x, y, z position to the server. It also calls
 * DealerGui2Gui.handleButtonAction with the same values on the client. Key repeat is switched on
 * when the screen initialises and off when it closes, so those two overrides work as a pair.
 */
package valnedor.garrido.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import valnedor.garrido.ValnedorMod;

@OnlyIn(Dist.CLIENT)
public class DealerGui2GuiWindow extends ContainerScreen<DealerGui2Gui.GuiContainerMod> {
	private World world;
	/**
	 * Block position the container was opened at, passed unchanged in every button message and
	 * local handler call.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Refers to the same map object as DealerGui2Gui.guistate, and because it is static all
	 * windows of this class share it.
	 */
	private static final HashMap guistate = DealerGui2Gui.guistate;

	public DealerGui2GuiWindow(DealerGui2Gui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The base screen centers the panel from these sizes when it initialises. The button
		// positions in init are offsets from that centered corner.
		this.field_146999_f = 240;
		this.field_147000_g = 230;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The order matters: the darkened backdrop goes first, then the base class draws the
		// container, and hovered-slot tooltips go last so they sit on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on standard alpha blending so the texture's
		// transparent pixels show the backdrop. Blending is switched off again after the blit so
		// later drawing is not affected.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("valnedor:textures/screens/pj.png"));
		// Copies the whole 240 by 230 texture one to one at the panel's top-left corner. The last
		// two numbers give the texture's full size, so u and v of 0 start at its corner.
		this.func_238463_a_(ms, this.field_147003_i, this.field_147009_r, 0, 0, 240, 230, 240, 230);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the GLFW Escape key code. It closes the screen through the player and returns
		// true so the base class does not also handle the key.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Labels use panel-relative coordinates, and -1 draws opaque white. Two-line item names
		// are split over two calls about 11 pixels apart, for example y 19 and 30.
		this.field_230712_o_.func_238421_b_(ms, "Semilla de ", 13, 19, -1);
		this.field_230712_o_.func_238421_b_(ms, "Cocaina", 20, 30, -1);
		this.field_230712_o_.func_238421_b_(ms, "Tienda", 95, 6, -12477440);
		this.field_230712_o_.func_238421_b_(ms, "Gasolina", 82, 27, -1);
		this.field_230712_o_.func_238421_b_(ms, "Papel", 155, 28, -1);
		this.field_230712_o_.func_238421_b_(ms, "Semilla de", 11, 76, -1);
		this.field_230712_o_.func_238421_b_(ms, "Marihuana", 15, 87, -1);
		this.field_230712_o_.func_238421_b_(ms, "[3 Diamantes]", 5, 98, -1);
		this.field_230712_o_.func_238421_b_(ms, "Cuenco", 86, 88, -1);
		this.field_230712_o_.func_238421_b_(ms, "Molde", 155, 89, -1);
		this.field_230712_o_.func_238421_b_(ms, "Glock", 24, 153, -1);
		this.field_230712_o_.func_238421_b_(ms, "Cargador", 84, 149, -1);
		this.field_230712_o_.func_238421_b_(ms, "9mm", 95, 160, -1);
		this.field_230712_o_.func_238421_b_(ms, "Caja de ", 148, 138, -1);
		this.field_230712_o_.func_238421_b_(ms, "municion 9mm", 139, 148, -1);
		this.field_230712_o_.func_238421_b_(ms, "x100", 156, 159, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Turns key repeat off again, undoing the call made in init.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Held keys keep sending repeat events while this screen is open.
		minecraft.field_195559_v.func_197967_a(true);
		// Buttons are added each time the screen initialises and are placed relative to the panel
		// corner. Here x offset 205 plus width 30 ends at 235, inside the 240-wide panel.
		this.func_230480_a_(new Button(this.field_147003_i + 205, this.field_147009_r + 4, 30, 20, new StringTextComponent("<"), e -> {
			// Sends index 0 with the position to the server, then runs the same handler on the
			// client with the same arguments.
			ValnedorMod.PACKET_HANDLER.sendToServer(new DealerGui2Gui.ButtonPressedMessage(0, x, y, z));
			DealerGui2Gui.handleButtonAction(entity, 0, x, y, z);
		}));
		// Only the index travels in the message, not the caption. Indices 1 and 7 share the
		// caption 50$, and 3, 6 and 9 share 5$, yet each sends its own index.
		this.func_230480_a_(new Button(this.field_147003_i + 23, this.field_147009_r + 48, 30, 20, new StringTextComponent("50$"), e -> {
			ValnedorMod.PACKET_HANDLER.sendToServer(new DealerGui2Gui.ButtonPressedMessage(1, x, y, z));
			DealerGui2Gui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 88, this.field_147009_r + 48, 30, 20, new StringTextComponent("8$"), e -> {
			ValnedorMod.PACKET_HANDLER.sendToServer(new DealerGui2Gui.ButtonPressedMessage(2, x, y, z));
			DealerGui2Gui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 153, this.field_147009_r + 48, 30, 20, new StringTextComponent("5$"), e -> {
			ValnedorMod.PACKET_HANDLER.sendToServer(new DealerGui2Gui.ButtonPressedMessage(3, x, y, z));
			DealerGui2Gui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 23, this.field_147009_r + 111, 30, 20, new StringTextComponent("BUY"), e -> {
			ValnedorMod.PACKET_HANDLER.sendToServer(new DealerGui2Gui.ButtonPressedMessage(4, x, y, z));
			DealerGui2Gui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 88, this.field_147009_r + 111, 30, 20, new StringTextComponent("10$"), e -> {
			ValnedorMod.PACKET_HANDLER.sendToServer(new DealerGui2Gui.ButtonPressedMessage(5, x, y, z));
			DealerGui2Gui.handleButtonAction(entity, 5, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 153, this.field_147009_r + 111, 30, 20, new StringTextComponent("5$"), e -> {
			ValnedorMod.PACKET_HANDLER.sendToServer(new DealerGui2Gui.ButtonPressedMessage(6, x, y, z));
			DealerGui2Gui.handleButtonAction(entity, 6, x, y, z);
		}));
		// Bottom row at y offset 176. Index 7 sits on the right, 8 on the left and 9 in the
		// middle, so index order does not follow left-to-right layout.
		this.func_230480_a_(new Button(this.field_147003_i + 153, this.field_147009_r + 176, 30, 20, new StringTextComponent("50$"), e -> {
			ValnedorMod.PACKET_HANDLER.sendToServer(new DealerGui2Gui.ButtonPressedMessage(7, x, y, z));
			DealerGui2Gui.handleButtonAction(entity, 7, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 23, this.field_147009_r + 176, 30, 20, new StringTextComponent("300$"), e -> {
			ValnedorMod.PACKET_HANDLER.sendToServer(new DealerGui2Gui.ButtonPressedMessage(8, x, y, z));
			DealerGui2Gui.handleButtonAction(entity, 8, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 88, this.field_147009_r + 176, 30, 20, new StringTextComponent("5$"), e -> {
			ValnedorMod.PACKET_HANDLER.sendToServer(new DealerGui2Gui.ButtonPressedMessage(9, x, y, z));
			DealerGui2Gui.handleButtonAction(entity, 9, x, y, z);
		}));
	}
}
