// Stand-in (stubs/) for Minecraft 1.16.5's status effect.
package net.minecraft.potion;

public class Effect {
}
