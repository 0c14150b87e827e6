// Stand-in.
package net.minecraft.client;
public class Minecraft {
    static final Minecraft INSTANCE = new Minecraft();
    /**
     * Typed as Player here, whereas Minecraft's field holds a LocalPlayer.
     */
    public net.minecraft.world.entity.player.Player player;
    public static Minecraft getInstance() { return INSTANCE; }
}
