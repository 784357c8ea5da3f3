/*
 * Client-side container screen showing the player's EXP and Nivel values, one text field and three
 * buttons. Buttons 0 and 2 send PCGui.ButtonPressedMessage with their index and the container's x,
 * y, z to the server, then call PCGui.handleButtonAction locally. Button 1 does the same only when
 * XPdisplayProcedure.executeProcedure returns true for a map holding the player under "entity",
 * and that same check decides whether the button is drawn. The field expp is built in
 * func_231158_b_, and the render, key and tick methods dereference it, so they rely on that method
 * having run first.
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
import valnedor.garrido.procedures.XPdisplayProcedure;

@OnlyIn(Dist.CLIENT)
public class PCGuiWindow extends ContainerScreen<PCGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This is the same map object as PCGui.guistate, so the entry put under "text:expp" is visible
	 * through PCGui.
	 */
	private static final HashMap guistate = PCGui.guistate;
	/**
	 * It is null until func_231158_b_ builds it, and it is replaced by a new widget each time that
	 * method runs.
	 */
	TextFieldWidget expp;

	public PCGuiWindow(PCGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 350;
		this.field_147000_g = 200;
	}

	private static final ResourceLocation texture = new ResourceLocation("valnedor:textures/screens/pc.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		expp.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// This centres the first texture. With field_230708_k_ at 480 and field_146999_f at 350,
		// left is (480 - 350) / 2 = 65. Integer division drops the half, so 481 also gives 65.
		int left = (field_230708_k_ - field_146999_f) / 2;
		int top = (field_230709_l_ - field_147000_g) / 2;
		this.func_238463_a_(ms, left, top, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f,
				this.field_147000_g);
		// A second 350 by 200 texture is drawn over the first at field_147003_i, field_147009_r,
		// the origin that all widgets are placed from.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("valnedor:textures/screens/pcc.png"));
		this.func_238463_a_(ms, this.field_147003_i, this.field_147009_r, 0, 0, 350, 200, 350, 200);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// Key 256 is checked first and always wins. After that, if expp reports true from
		// func_230999_j_, only expp gets the key and its result is returned, so the base class is
		// skipped.
		if (expp.func_230999_j_())
			return expp.func_231046_a_(key, b, c);
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		// Each tick is passed on to expp after the base tick.
		expp.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Experiencia", 72, 49, -5395027);
		// EXP and Nivel each query the capability separately. Each falls back to a new
		// PlayerVariables when the capability is absent, and the int cast drops any fractional
		// part.
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) (entity.getCapability(ValnedorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ValnedorModVariables.PlayerVariables())).EXP,
				95, 62, -14714470);
		this.field_230712_o_.func_238421_b_(ms, "Nivel", 88, 80, -5592406);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) (entity.getCapability(ValnedorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ValnedorModVariables.PlayerVariables())).Nivel,
				98, 90, -14649191);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		this.func_230480_a_(new Button(this.field_147003_i + 223, this.field_147009_r + 137, 56, 20,
				new StringTextComponent("Llamar"), e -> {
					ValnedorMod.PACKET_HANDLER.sendToServer(new PCGui.ButtonPressedMessage(0, x, y, z));
					PCGui.handleButtonAction(entity, 0, x, y, z);
				}));
		// Each run of this method makes a new widget and overwrites the "text:expp" entry, so the
		// map holds the newest one.
		expp = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 43, this.field_147009_r + 140, 120, 20,
				new StringTextComponent(""));
		guistate.put("text:expp", expp);
		expp.func_146203_f(32767);
		// The field is added to field_230705_e_ directly, not through func_230480_a_ as the
		// buttons are.
		this.field_230705_e_.add(expp);
		this.func_230480_a_(new Button(this.field_147003_i + 72, this.field_147009_r + 116, 61, 20,
				new StringTextComponent("Set EXP"), e -> {
					// The stream collect builds a one-entry HashMap {"entity": entity}. Message 1
					// and the local handler only run when the procedure returns true for it.
					if (XPdisplayProcedure.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						ValnedorMod.PACKET_HANDLER.sendToServer(new PCGui.ButtonPressedMessage(1, x, y, z));
						PCGui.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			// This draw override repeats the same procedure call every frame and calls the base
			// draw only on true, so the button is not drawn while the check fails.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (XPdisplayProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 304, this.field_147009_r + 168, 30, 20,
				new StringTextComponent(">"), e -> {
					ValnedorMod.PACKET_HANDLER.sendToServer(new PCGui.ButtonPressedMessage(2, x, y, z));
					PCGui.handleButtonAction(entity, 2, x, y, z);
				}));
	}
}
