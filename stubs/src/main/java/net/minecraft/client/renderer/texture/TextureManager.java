// Stand-in (stubs/) for Minecraft 1.16.5's textures; records those it can't load.
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashSet;
import java.util.Set;
import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public final Set<ResourceLocation> missing = new LinkedHashSet<>();

	/**
	 * Binds nothing, unlike Minecraft, and only records textures that fail to load.
	 */
	public void func_110577_a(ResourceLocation texture) {
		try (InputStream in = TextureManager.class.getResourceAsStream("/assets/" + texture.func_110624_b() + "/" + texture.func_110623_a())) {
			if (in == null || ImageIO.read(in) == null)
				missing.add(texture);
		} catch (IOException e) {
			missing.add(texture);
		}
	}
}
