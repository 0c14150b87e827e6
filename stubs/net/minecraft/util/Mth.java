// Stand-in.
package net.minecraft.util;
public class Mth {
    public static final float TWO_PI = (float) (Math.PI * 2);
    /**
     * Exact Math.sin and Math.cos here, whereas Minecraft's read a lookup table.
     */
    public static float sin(float x) { return (float) Math.sin(x); }
    public static float cos(float x) { return (float) Math.cos(x); }
}
