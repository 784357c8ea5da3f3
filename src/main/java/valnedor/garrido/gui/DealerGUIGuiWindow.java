/*
 * Client-only container screen for DealerGUIGui.GuiContainerMod with no text fields. It draws
 * valnedor:textures/screens/gui.png, prints three fixed labels and adds two buttons. Each press is
 * sent to the server as a DealerGUIGui.ButtonPressedMessage with id 0 or 1 and the container's
 * coordinates, and the same id goes to DealerGUIGui.handleButtonAction on the client.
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

@OnlyIn(value = Dist.CLIENT)
public class DealerGUIGuiWindow extends ContainerScreen<DealerGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = DealerGUIGui.guistate;

	public DealerGUIGuiWindow(DealerGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		// Container values are copied so the button lambdas can capture them.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 240 and 230 match the region and texture size passed to func_238463_a_ below.
		this.field_146999_f = 240;
		this.field_147000_g = 230;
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
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("valnedor:textures/screens/gui.png"));
		// Draws the full 240 by 230 image from 0, 0 at field_147003_i, field_147009_r, the same
		// origin the buttons are offset from.
		this.func_238463_a_(ms, this.field_147003_i, this.field_147009_r, 0, 0, 240, 230, 240, 230);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 calls func_71053_j on the client player and returns true; any other key
		// goes to the superclass.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		// Only delegates, since this window has no text fields to update.
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack matrixStack, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(matrixStack, "Marihuana", 12, 40, -1);
		this.field_230712_o_.func_238421_b_(matrixStack, "Cocaina", 84, 40, -1);
		this.field_230712_o_.func_238421_b_(matrixStack, "Venta de Drogas", 82, 5, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Passes false, reversing the true passed in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The "VENDER" button at offset 175, 200, 56 by 20, ends at 231, 220, inside the 240 and
		// 230 set in the constructor; it sends id 0.
		this.func_230480_a_(
				new Button(this.field_147003_i + 175, this.field_147009_r + 200, 56, 20,
						new StringTextComponent("VENDER"), e -> {
							ValnedorMod.PACKET_HANDLER
									.sendToServer(new DealerGUIGui.ButtonPressedMessage(0, x, y, z));
							DealerGUIGui.handleButtonAction(entity, 0, x, y, z);
						}));
		// The ">" button at 205, 4 is 30 wide, ending at 235. It sends id 1, and
		// handleButtonAction receives the same id, so server and client act on the same press.
		this.func_230480_a_(
				new Button(this.field_147003_i + 205, this.field_147009_r + 4, 30, 20,
						new StringTextComponent(">"), e -> {
							ValnedorMod.PACKET_HANDLER
									.sendToServer(new DealerGUIGui.ButtonPressedMessage(1, x, y, z));
							DealerGUIGui.handleButtonAction(entity, 1, x, y, z);
						}));
	}
}
