// Stand-in (stubs/) for Minecraft 1.16.5's pose stack.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
