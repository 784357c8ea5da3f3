// Stand-in (stubs/) for Minecraft 1.16.5's text field.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

public class TextFieldWidget extends Widget {
	private String text = "";
	private String suggestion;
	private int maxLength = 32, cursor;
	private boolean focused;

	public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, ITextComponent title) {
		super(x, y, width, height, title);
	}

	public String func_146179_b() {
		return text;
	}

	public void func_146203_f(int maxLength) {
		this.maxLength = maxLength;
	}

	public void func_195612_c(String suggestion) {
		this.suggestion = suggestion;
	}

	/** Writes at the cursor as much of the text as the length limit lets in. */
	public void func_146191_b(String typed) {
		// Unlike Minecraft, characters are not filtered and any selection is not replaced.
		String written = typed.substring(0, Math.min(typed.length(), maxLength - text.length()));
		text = text.substring(0, cursor) + written + text.substring(cursor);
		func_146190_e(cursor + written.length());
	}

	public void func_146190_e(int position) {
		cursor = Math.max(0, Math.min(text.length(), position));
	}

	public boolean func_230999_j_() {
		return focused;
	}

	public void func_146195_b(boolean focused) {
		this.focused = focused;
	}

	/**
	 * Empty here, while Minecraft advances the cursor blink.
	 */
	public void func_146178_a() {
	}

	@Override
	public boolean func_231042_a_(char typed, int modifiers) {
		if (!focused)
			return false;
		func_146191_b(String.valueOf(typed));
		return true;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Draws only the text and suggestion, with no border or cursor.
		Minecraft.func_71410_x().field_71466_p.func_238421_b_(ms, suggestion == null ? text : text + suggestion, field_230690_l_, field_230691_m_, -1);
	}
}
