// Stand-in (stubs/) for Minecraft 1.16.5: the pose stack a draw call is handed; it renders nothing.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
