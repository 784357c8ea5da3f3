/*
 * Client-only container screen that shows six text fields and one button for the x, y, z carried
 * by its AnimationsGUIGui.GuiContainerMod. The constructor copies world, coordinates and player
 * from the container. func_231158_b_ then builds the fields, registers each in the shared
 * AnimationsGUIGui.guistate map and adds the button, whose press is both sent to the server and
 * handled locally. The render, key and tick overrides all dereference the six fields, so they
 * depend on func_231158_b_ having run first. func_230451_b_ prints, beside each field, the number
 * stored under the matching name in the player's persistent data.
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
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import valnedor.garrido.ValnedorMod;

@OnlyIn(value = Dist.CLIENT)
public class AnimationsGUIGuiWindow extends ContainerScreen<AnimationsGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Static alias of the map owned by AnimationsGUIGui, so every instance of this window shares
	 * it. func_231158_b_ stores each text field here under a "text:" key, and a later call
	 * replaces the earlier entry for the same key.
	 */
	private static final HashMap guistate = AnimationsGUIGui.guistate;
	/**
	 * The six fields stay null until func_231158_b_ assigns them; the render, key and tick
	 * overrides below use them without null checks.
	 */
	TextFieldWidget xxx;
	TextFieldWidget yyy;
	TextFieldWidget zzz;
	TextFieldWidget xr;
	TextFieldWidget yr;
	TextFieldWidget zr;

	public AnimationsGUIGuiWindow(AnimationsGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		// Copied from the container so the button lambda can send the same coordinates and player
		// without going back to the container.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 420;
		this.field_147000_g = 230;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// func_230446_a_ runs before the superclass pass and func_230459_a_ after it. Each text
		// field then gets the same func_230430_a_ call with the same arguments, last of all.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		xxx.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		yyy.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		zzz.func_230430_a_(ms, mouseX, mouseY, partialTicks);
        xr.func_230430_a_(ms, mouseX, mouseY, partialTicks);
        yr.func_230430_a_(ms, mouseX, mouseY, partialTicks);
        zr.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Sets the colour to opaque white and toggles blending. Unlike the Caja9mmGUI and Dealer
		// windows, no texture is bound or drawn here.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is consumed before any field sees it: the method calls func_71053_j on the
		// client player and returns true.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// A key goes only to the first field whose func_230999_j_ returns true, checked in the
		// order xxx, yyy, zzz, xr, yr, zr. That field's result is returned as is, so the
		// superclass never gets the key, even when the field returns false.
		if (xxx.func_230999_j_())
			return xxx.func_231046_a_(key, b, c);
		if (yyy.func_230999_j_())
			return yyy.func_231046_a_(key, b, c);
		if (zzz.func_230999_j_())
			return zzz.func_231046_a_(key, b, c);
		if (xr.func_230999_j_())
            return xr.func_231046_a_(key, b, c);
        if (yr.func_230999_j_())
            return yr.func_231046_a_(key, b, c);
        if (zr.func_230999_j_())
            return zr.func_231046_a_(key, b, c);
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		// Each field gets one func_146178_a call per func_231023_e_, after the superclass.
		xxx.func_146178_a();
		yyy.func_146178_a();
		zzz.func_146178_a();
		xr.func_146178_a();
        yr.func_146178_a();
        zr.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack matrixStack, int mouseX, int mouseY) {
        // Prints the values stored in the player's persistent data under the same six names as the
        // fields, each read with func_74769_h and joined to "" to make a string. The x values 132
        // to 135 lie just past 10 + 120 = 130, the right-edge offset of the fields.
        this.field_230712_o_.func_238421_b_(matrixStack, "" + (entity.getPersistentData().func_74769_h("xxx")), 132, 13, -1);
        this.field_230712_o_.func_238421_b_(matrixStack, "" + (entity.getPersistentData().func_74769_h("yyy")), 133, 38, -1);
        this.field_230712_o_.func_238421_b_(matrixStack, "" + (entity.getPersistentData().func_74769_h("zzz")), 132, 64, -1);
        this.field_230712_o_.func_238421_b_(matrixStack, "" + (entity.getPersistentData().func_74769_h("xr")), 134, 114, -1);
        this.field_230712_o_.func_238421_b_(matrixStack, "" + (entity.getPersistentData().func_74769_h("yr")), 135, 142, -1);
        this.field_230712_o_.func_238421_b_(matrixStack, "" + (entity.getPersistentData().func_74769_h("zr")), 134, 166, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Counterpart of func_231158_b_, which passes true to the same call; this one passes false
		// after the superclass's func_231164_f_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// xxx, yyy and zzz sit at x offset 10 and y offsets 9, 33 and 59; xr, yr and zr sit at 11
		// and 109, 135 and 161. All are 120 by 20 and offset from field_147003_i and
		// field_147009_r, so they are rebuilt at the new spot on each call.
		this.xxx = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 10, this.field_147009_r + 9, 120, 20, new StringTextComponent(""));
		// Each run of func_231158_b_ makes new widgets, so this entry is overwritten and the old
		// widget is dropped from the map.
		guistate.put("text:xxx", xxx);
		// Every field is passed 32767 through func_146203_f and then appended to field_230705_e_,
		// so the widget list and the guistate map hold the same objects.
		xxx.func_146203_f(32767);
		this.field_230705_e_.add(this.xxx);
		this.yyy = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 10, this.field_147009_r + 33, 120, 20, new StringTextComponent(""));
		guistate.put("text:yyy", yyy);
		yyy.func_146203_f(32767);
		this.field_230705_e_.add(this.yyy);
		this.zzz = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 10, this.field_147009_r + 59, 120, 20, new StringTextComponent(""));
		guistate.put("text:zzz", zzz);
		zzz.func_146203_f(32767);
		this.field_230705_e_.add(this.zzz);
		this.xr = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 11, this.field_147009_r + 109, 120, 20, new StringTextComponent(""));
		guistate.put("text:xr", xr);
		xr.func_146203_f(32767);
		this.field_230705_e_.add(this.xr);
		this.yr = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 11, this.field_147009_r + 135, 120, 20, new StringTextComponent(""));
		guistate.put("text:yr", yr);
		yr.func_146203_f(32767);
		this.field_230705_e_.add(this.yr);
		this.zr = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 11, this.field_147009_r + 161, 120, 20, new StringTextComponent(""));
		guistate.put("text:zr", zr);
		zr.func_146203_f(32767);
		this.field_230705_e_.add(this.zr);
		// Button "a" uses id 0. The lambda sends ButtonPressedMessage(0, x, y, z) through
		// ValnedorMod.PACKET_HANDLER and then calls AnimationsGUIGui.handleButtonAction with the
		// same id and coordinates, so the id must mean the same thing on both sides.
		this.func_230480_a_(new Button(this.field_147003_i + 48, this.field_147009_r + 197, 30, 20, new StringTextComponent("a"), e -> {
			ValnedorMod.PACKET_HANDLER.sendToServer(new AnimationsGUIGui.ButtonPressedMessage(0, x, y, z));
			AnimationsGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
