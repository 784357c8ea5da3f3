/*
 * Client-side container screen with two amount fields, ingreso and retiro, each paired with an
 * action button, plus a third "<" button; it also shows the player's Dolar value twice. Each
 * button sends PCIngresarGui.ButtonPressedMessage with its index (0 Ingresar, 1 Retirar, 2 "<")
 * and the container's x, y, z to the server, then calls PCIngresarGui.handleButtonAction locally
 * with the same values. Both fields are built and stored in the map shared with PCIngresarGui
 * inside func_231158_b_. The render, key and tick methods dereference them, so that method must
 * run before any of them.
 */
package valnedor.garrido.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.TextFieldWidget;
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
public class PCIngresarGuiWindow extends ContainerScreen<PCIngresarGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This is the same map as PCIngresarGui.guistate. func_231158_b_ stores the fields in it under
	 * "text:ingreso" and "text:retiro".
	 */
	private static final HashMap guistate = PCIngresarGui.guistate;
	/**
	 * Both fields stay null until func_231158_b_ runs, and each run replaces them with new
	 * widgets.
	 */
	TextFieldWidget ingreso;
	TextFieldWidget retiro;

	public PCIngresarGuiWindow(PCIngresarGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 350;
		this.field_147000_g = 200;
	}

	private static final ResourceLocation texture = new ResourceLocation(
			"valnedor:textures/screens/pc_ingresar.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		ingreso.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		retiro.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// The first texture is centred by integer halving. For example, a field_230708_k_ of 500
		// and a field_146999_f of 350 give left = 75.
		int left = (field_230708_k_ - field_146999_f) / 2;
		int top = (field_230709_l_ - field_147000_g) / 2;
		this.func_238463_a_(ms, left, top, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f,
				this.field_147000_g);
		// The second texture is the same pcbanco.png that PCBancoGuiWindow draws, placed at
		// field_147003_i, field_147009_r over the centred one.
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("valnedor:textures/screens/pcbanco.png"));
		this.func_238463_a_(ms, this.field_147003_i, this.field_147009_r, 0, 0, 350, 200, 350, 200);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// After key 256, ingreso is asked before retiro, so if both report true from
		// func_230999_j_, retiro never gets the key. A field that reports true returns its own
		// result and the base class is skipped.
		if (ingreso.func_230999_j_())
			return ingreso.func_231046_a_(key, b, c);
		if (retiro.func_230999_j_())
			return retiro.func_231046_a_(key, b, c);
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		// Each tick is passed on to both fields after the base tick.
		ingreso.func_146178_a();
		retiro.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Selecciona la cantidad a ingresar:", 23, 35, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Selecciona la cantidad a retirar:", 22, 114, -12829636);
		// Both lines show the same Dolar value at two spots in two colours. Each reads the
		// capability afresh, falls back to a new PlayerVariables when it is absent, and drops
		// fractions through the int cast.
		this.field_230712_o_
				.func_238421_b_(
						ms, ""
								+ (int) (entity.getCapability(ValnedorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ValnedorModVariables.PlayerVariables())).Dolar,
						143, 59, -15692800);
		this.field_230712_o_
				.func_238421_b_(
						ms, ""
								+ (int) (entity.getCapability(ValnedorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ValnedorModVariables.PlayerVariables())).Dolar,
						142, 137, -15562496);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// This passes false to func_197967_a, pairing with the true passed in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		this.func_230480_a_(new Button(this.field_147003_i + 22, this.field_147009_r + 79, 67, 20,
				new StringTextComponent("Ingresar"), e -> {
					ValnedorMod.PACKET_HANDLER.sendToServer(new PCIngresarGui.ButtonPressedMessage(0, x, y, z));
					PCIngresarGui.handleButtonAction(entity, 0, x, y, z);
				}));
		// In this anonymous subclass, the initializer block passes "Cantidad" to func_195612_c at
		// construction. Both overrides repeat the check after super, so func_195612_c gets
		// "Cantidad" whenever func_146179_b() is empty and null otherwise. For example, once
		// func_146179_b() returns "50" it gets null, and once it returns "" it gets "Cantidad"
		// again.
		ingreso = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 22, this.field_147009_r + 54, 120,
				20, new StringTextComponent("Cantidad")) {
			{
				func_195612_c("Cantidad");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (func_146179_b().isEmpty())
					func_195612_c("Cantidad");
				else
					func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (func_146179_b().isEmpty())
					func_195612_c("Cantidad");
				else
					func_195612_c(null);
			}
		};
		// This overwrites any entry left by an earlier run, so the map holds the current widget.
		guistate.put("text:ingreso", ingreso);
		ingreso.func_146203_f(32767);
		this.field_230705_e_.add(ingreso);
		// The behaviour is identical to ingreso, but this is a separate instance, so each field
		// keeps its own text and its own map entry.
		retiro = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 21, this.field_147009_r + 131, 120,
				20, new StringTextComponent("Cantidad")) {
			{
				func_195612_c("Cantidad");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (func_146179_b().isEmpty())
					func_195612_c("Cantidad");
				else
					func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (func_146179_b().isEmpty())
					func_195612_c("Cantidad");
				else
					func_195612_c(null);
			}
		};
		guistate.put("text:retiro", retiro);
		retiro.func_146203_f(32767);
		this.field_230705_e_.add(retiro);
		// The Retirar button sends index 1. Nothing in the shown code reads retiro's text here;
		// only the index and coordinates are passed along.
		this.func_230480_a_(new Button(this.field_147003_i + 22, this.field_147009_r + 153, 61, 20,
				new StringTextComponent("Retirar"), e -> {
					ValnedorMod.PACKET_HANDLER.sendToServer(new PCIngresarGui.ButtonPressedMessage(1, x, y, z));
					PCIngresarGui.handleButtonAction(entity, 1, x, y, z);
				}));
		// Index 2 sits at the same 304, 168 offset as the navigation button in the other two PC
		// screens.
		this.func_230480_a_(new Button(this.field_147003_i + 304, this.field_147009_r + 168, 30, 20,
				new StringTextComponent("<"), e -> {
					ValnedorMod.PACKET_HANDLER.sendToServer(new PCIngresarGui.ButtonPressedMessage(2, x, y, z));
					PCIngresarGui.handleButtonAction(entity, 2, x, y, z);
				}));
	}
}
