// Stand-in.
package net.minecraft.nbt;
/**
 * Takes any elements, whereas Minecraft's holds a single tag type.
 */
public class ListTag extends java.util.ArrayList<Object> {}
