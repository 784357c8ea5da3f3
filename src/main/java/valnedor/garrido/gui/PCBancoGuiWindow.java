/*
 * Client-side container screen for a bank panel. It draws one 350 by 200 texture, four lines of
 * text (one of them the player's Dolar value) and three buttons. Each button press sends
 * PCBancoGui.ButtonPressedMessage with that button's index (0, 1 or 2) and the container's x, y, z
 * to the server. It also calls PCBancoGui.handleButtonAction locally with the same arguments. The
 * constructor copies world, coordinates and entity from the container, and the button lambdas read
 * those copies.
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
import valnedor.garrido.ValnedorModVariables;

@OnlyIn(Dist.CLIENT)
public class PCBancoGuiWindow extends ContainerScreen<PCBancoGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This is the same map object as PCBancoGui.guistate. This screen puts no entries into it,
	 * unlike the other PC screens, which store their text fields there.
	 */
	private static final HashMap guistate = PCBancoGui.guistate;

	public PCBancoGuiWindow(PCBancoGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Width 350 and height 200 equal the sizes passed to func_238463_a_ in func_230450_a_.
		this.field_146999_f = 350;
		this.field_147000_g = 200;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("valnedor:textures/screens/pcbanco.png"));
		// The texture is drawn from field_147003_i, field_147009_r, the same origin that every
		// button offset in func_231158_b_ uses.
		this.func_238463_a_(ms, this.field_147003_i, this.field_147009_r, 0, 0, 350, 200, 350, 200);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is caught before super. It calls func_71053_j on the client player and
		// returns true, so the base class never receives that key.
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
		this.field_230712_o_.func_238421_b_(ms, "DeepBank", 155, 34, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Seleccione su operacion:", 36, 54, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Saldo Actual:", 36, 114, -12829636);
		// Dolar is read from the player's capability. When the capability is absent, orElse falls
		// back to a fresh PlayerVariables. The int cast drops any fractional part, so 12.75 would
		// show as 12.
		this.field_230712_o_
				.func_238421_b_(
						ms, ""
								+ (int) (entity.getCapability(ValnedorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ValnedorModVariables.PlayerVariables())).Dolar,
						105, 114, -15816704);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// This passes false to the same func_197967_a call that func_231158_b_ passes true to, so
		// the two calls bracket the screen's life.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Each lambda sends the message first and then runs the local handler, both with the
		// button's own index and the stored coordinates.
		this.func_230480_a_(new Button(this.field_147003_i + 37, this.field_147009_r + 71, 103, 20,
				new StringTextComponent("Ingresar Dinero"), e -> {
					ValnedorMod.PACKET_HANDLER.sendToServer(new PCBancoGui.ButtonPressedMessage(0, x, y, z));
					PCBancoGui.handleButtonAction(entity, 0, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 206, this.field_147009_r + 71, 98, 20,
				new StringTextComponent("Retirar Dinero"), e -> {
					ValnedorMod.PACKET_HANDLER.sendToServer(new PCBancoGui.ButtonPressedMessage(1, x, y, z));
					PCBancoGui.handleButtonAction(entity, 1, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 304, this.field_147009_r + 168, 30, 20,
				new StringTextComponent("<"), e -> {
					ValnedorMod.PACKET_HANDLER.sendToServer(new PCBancoGui.ButtonPressedMessage(2, x, y, z));
					PCBancoGui.handleButtonAction(entity, 2, x, y, z);
				}));
	}
}
