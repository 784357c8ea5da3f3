/*
 * Client-side magazine screen for a GUIcargadorGui container. It shows a 176 by 100 panel, a title
 * and a bullet count read from the player's persistent data under the key g17b. Its two buttons
 * send indices 0 and 1 with the block position to the server and run
 * GUIcargadorGui.handleButtonAction locally with the same values. The count is read again on every
 * frame, so it always reflects the value the client-side copy currently holds.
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
public class GUIcargadorGuiWindow extends ContainerScreen<GUIcargadorGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = GUIcargadorGui.guistate;

	public GUIcargadorGuiWindow(GUIcargadorGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel size must match the 176 by 100 background blit. The buttons reach y offset 67
		// plus 20, which is 87, inside its 100 height.
		this.field_146999_f = 176;
		this.field_147000_g = 100;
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
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("valnedor:textures/screens/zcargador.png"));
		this.func_238463_a_(ms, this.field_147003_i, this.field_147009_r, 0, 0, 176, 100, 176, 100);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape (GLFW code 256) closes the screen through the player and consumes the key.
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
		this.field_230712_o_.func_238421_b_(ms, "Cargador G17", 56, 5, -2039584);
		this.field_230712_o_.func_238421_b_(ms, "Balas:", 4, 31, -2434342);
		// Reads g17b as a double, where a missing key gives 0.0. Concatenating a double prints a
		// decimal point, so a count of 12 shows as 12.0.
		this.field_230712_o_.func_238421_b_(ms, "" + entity.getPersistentData().func_74769_h("g17b") + "", 41, 31, -2898934);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the key-repeat switch made in init.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Two 82-wide buttons sit side by side from x 5 to 169 in the 176-wide panel. Indices 0
		// and 1 are the only values this screen sends.
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 67, 82, 20, new StringTextComponent("Cargar Bala"), e -> {
			ValnedorMod.PACKET_HANDLER.sendToServer(new GUIcargadorGui.ButtonPressedMessage(0, x, y, z));
			GUIcargadorGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 87, this.field_147009_r + 67, 82, 20, new StringTextComponent("Descargar Balas"), e -> {
			ValnedorMod.PACKET_HANDLER.sendToServer(new GUIcargadorGui.ButtonPressedMessage(1, x, y, z));
			GUIcargadorGui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
