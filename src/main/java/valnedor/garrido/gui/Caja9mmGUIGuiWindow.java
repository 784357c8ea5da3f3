/*
 * Client-only container screen with one text field and two buttons, backed by
 * Caja9mmGUIGui.GuiContainerMod. func_231158_b_ builds the field, registers it in the shared
 * Caja9mmGUIGui.guistate map and adds buttons with ids 0 and 1; each press is sent to the server
 * and also passed to Caja9mmGUIGui.handleButtonAction locally. The background override binds
 * valnedor:textures/screens/zcaja.png and draws it at field_147003_i, field_147009_r.
 * func_230451_b_ prints a title plus the number stored in the player's persistent data under
 * "caja9mm".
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

@OnlyIn(value = Dist.CLIENT)
public class Caja9mmGUIGuiWindow extends ContainerScreen<Caja9mmGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = Caja9mmGUIGui.guistate;
	/**
	 * Null until func_231158_b_ runs; the render, key and tick overrides use it without checks.
	 */
	TextFieldWidget caja9mm;

	public Caja9mmGUIGuiWindow(Caja9mmGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 and 100 are the same numbers later passed to func_238463_a_ in the background
		// method, so the image and these values stay in step.
		this.field_146999_f = 176;
		this.field_147000_g = 100;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		caja9mm.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// A new ResourceLocation is built on every call. The image is taken from offset 0, 0, with
		// 176 by 100 used for both the region and the texture size, matching the constructor.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("valnedor:textures/screens/zcaja.png"));
		this.func_238463_a_(ms, this.field_147003_i, this.field_147009_r, 0, 0, 176, 100, 176, 100);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 calls func_71053_j on the client player and returns true before the field
		// can take it. Otherwise the field takes the key only when func_230999_j_ is true, and its
		// result is returned without falling back to the superclass.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		if (caja9mm.func_230999_j_())
			return caja9mm.func_231046_a_(key, b, c);
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		caja9mm.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack matrixStack, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(matrixStack, "Caja de munici\u00f3n 9mm", 34, 4, -1);
		// Reads the "caja9mm" entry of the player's persistent data with func_74769_h and prints
		// it at 77, 31, below the title at y 4.
		this.field_230712_o_.func_238421_b_(matrixStack,
				"" + (entity.getPersistentData().func_74769_h("caja9mm")), 77, 31, -3434739);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Passes false, the reverse of the true passed in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);

		// Anonymous subclass: its initializer passes "Cantidad" to func_195612_c. Both overrides
		// below re-check func_146179_b() after the superclass call, passing "Cantidad" while it is
		// empty and null once it holds text, so that value follows the content as it changes.
		this.caja9mm = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 25, this.field_147009_r + 46,
				120, 20, new StringTextComponent("Cantidad")) {
			{
				func_195612_c("Cantidad");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (func_146179_b().isEmpty()) {
					func_195612_c("Cantidad");
				} else {
					func_195612_c(null);
				}
			}

			@Override
			public void func_146190_e(int cursorPosition) {
				super.func_146190_e(cursorPosition);
				if (func_146179_b().isEmpty()) {
					func_195612_c("Cantidad");
				} else {
					func_195612_c(null);
				}
			}
		};
		// Overwrites any earlier "text:caja9mm" entry in the shared static map each time
		// func_231158_b_ runs.
		guistate.put("text:caja9mm", caja9mm);
		caja9mm.func_146203_f(32767);
		this.field_230705_e_.add(this.caja9mm);
		// Ids 0 and 1 tell the two buttons apart. Each lambda sends ButtonPressedMessage with its
		// id and the stored x, y, z, then runs Caja9mmGUIGui.handleButtonAction locally with the
		// same values.
		this.func_230480_a_(
				new Button(this.field_147003_i + 12, this.field_147009_r + 73, 66, 20,
						new StringTextComponent("Sacar Balas"), e -> {
							ValnedorMod.PACKET_HANDLER
									.sendToServer(new Caja9mmGUIGui.ButtonPressedMessage(0, x, y, z));
							Caja9mmGUIGui.handleButtonAction(entity, 0, x, y, z);
						}));
		this.func_230480_a_(
				new Button(this.field_147003_i + 90, this.field_147009_r + 73, 66, 20,
						new StringTextComponent("Meter Balas"), e -> {
							ValnedorMod.PACKET_HANDLER
									.sendToServer(new Caja9mmGUIGui.ButtonPressedMessage(1, x, y, z));
							Caja9mmGUIGui.handleButtonAction(entity, 1, x, y, z);
						}));
	}
}
