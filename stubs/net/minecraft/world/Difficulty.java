// Stand-in.
package net.minecraft.world;
/**
 * Lacks PEACEFUL and EASY.
 */
public enum Difficulty { NORMAL, HARD }
