// Stand-in.
package net.minecraft.world.damagesource;
public class DamageTypes {
    public static final String GENERIC_KILL = "genericKill";
}
