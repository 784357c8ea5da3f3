// Stand-in (stubs/) for Minecraft 1.16.5's screen.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.widget.Widget;

public abstract class Screen extends AbstractGui implements IGuiEventListener {
	protected Minecraft field_230706_i_;
	protected FontRenderer field_230712_o_;
	public int field_230708_k_, field_230709_l_;
	protected final List<Widget> field_230710_m_ = new ArrayList<>();
	protected final List<IGuiEventListener> field_230705_e_ = new ArrayList<>();

	public List<IGuiEventListener> func_231039_at__() {
		return field_230705_e_;
	}

	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		field_230706_i_ = minecraft;
		field_230712_o_ = minecraft.field_71466_p;
		field_230708_k_ = width;
		field_230709_l_ = height;
		field_230710_m_.clear();
		field_230705_e_.clear();
		func_231160_c_();
	}

	protected void func_231160_c_() {
	}

	protected <T extends Widget> T func_230480_a_(T button) {
		field_230710_m_.add(button);
		field_230705_e_.add(button);
		return button;
	}

	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		for (Widget button : field_230710_m_)
			button.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	/**
	 * Draws no background here, unlike Minecraft, which darkens or tiles the backdrop.
	 */
	public void func_230446_a_(MatrixStack ms) {
	}

	@Override
	public boolean func_231042_a_(char typed, int modifiers) {
		// Offers each typed character to every child in order until one takes it, unlike
		// Minecraft, which sends it only to the focused child.
		for (IGuiEventListener child : field_230705_e_)
			if (child.func_231042_a_(typed, modifiers))
				return true;
		return false;
	}

	public void func_231023_e_() {
	}

	public void func_231164_f_() {
	}
}
