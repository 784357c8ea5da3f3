/*
 * Client-side grinder screen for a GrinderGUIGui container. Each frame the background draws a 176
 * by 166 panel, two 32-pixel icons and a progress bar whose image is picked by three procedures.
 * Each procedure gets a map holding the player under the key "entity". A single button is drawn,
 * and acts on a click, only while BotonProcedure returns true for the same map. A click then sends
 * index 0 with the block position to the server and calls GrinderGUIGui.handleButtonAction
 * locally. No foreground text is drawn.
 */
package valnedor.garrido.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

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
import valnedor.garrido.procedures.Barra1Procedure;
import valnedor.garrido.procedures.Barra2Procedure;
import valnedor.garrido.procedures.BarraProcedure;
import valnedor.garrido.procedures.BotonProcedure;

@OnlyIn(Dist.CLIENT)
public class GrinderGUIGuiWindow extends ContainerScreen<GrinderGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = GrinderGUIGui.guistate;

	public GrinderGUIGuiWindow(GrinderGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	/**
	 * Created once for the class and reused each frame, while the other images get a new location
	 * object on every draw.
	 */
	private static final ResourceLocation texture = new ResourceLocation("valnedor:textures/screens/grinder_gui.png");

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
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centers the panel by hand. For example, a 427-wide screen gives (427 - 176) / 2 = 125,
		// the same formula the base class uses for the corner the icon blits below are offset
		// from.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("valnedor:textures/screens/cogollo.png"));
		this.func_238463_a_(ms, this.field_147003_i + 15, this.field_147009_r + 5, 0, 0, 32, 32, 32, 32);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("valnedor:textures/screens/mariapicada.png"));
		this.func_238463_a_(ms, this.field_147003_i + 123, this.field_147009_r + 5, 0, 0, 32, 32, 32, 32);
		// The empty bar is drawn first. Each later check that passes paints a fuller image over
		// the same 22 by 11 spot, so when several pass, the last one drawn is the one seen.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("valnedor:textures/screens/progress0.png"));
		this.func_238463_a_(ms, this.field_147003_i + 73, this.field_147009_r + 35, 0, 0, 22, 11, 22, 11);
		// Streams one key-value pair into a fresh HashMap on every frame, giving the procedure the
		// player under the key "entity".
		if (BarraProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("valnedor:textures/screens/progress4.png"));
			this.func_238463_a_(ms, this.field_147003_i + 73, this.field_147009_r + 35, 0, 0, 22, 11, 22, 11);
		}
		if (Barra1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("valnedor:textures/screens/progress8.png"));
			this.func_238463_a_(ms, this.field_147003_i + 73, this.field_147009_r + 35, 0, 0, 22, 11, 22, 11);
		}
		if (Barra2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("valnedor:textures/screens/progress10.png"));
			this.func_238463_a_(ms, this.field_147003_i + 73, this.field_147009_r + 35, 0, 0, 22, 11, 22, 11);
		}
		// Restores blending to off after all of the layered images are drawn.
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
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Key repeat is enabled here and disabled again when the screen closes.
		minecraft.field_195559_v.func_197967_a(true);
		// The button covers x 34 to 132 and y 57 to 77 relative to the panel corner.
		this.func_230480_a_(new Button(this.field_147003_i + 34, this.field_147009_r + 57, 98, 20, new StringTextComponent("Picar Cogollos"), e -> {
			// The base button still reacts to clicks inside its bounds even when its drawing is
			// skipped. The procedure is therefore checked again here, and only a true result sends
			// the message and runs the local handler.
			if (BotonProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				ValnedorMod.PACKET_HANDLER.sendToServer(new GrinderGUIGui.ButtonPressedMessage(0, x, y, z));
				GrinderGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				// Skipping the base render hides the button whenever the procedure returns false.
				// The check runs every frame, so the button shows or hides as soon as that result
				// changes.
				if (BotonProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
	}
}
