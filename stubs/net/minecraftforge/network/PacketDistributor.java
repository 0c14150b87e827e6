// Stand-in.
package net.minecraftforge.network;
import net.minecraft.server.level.*;
public class PacketDistributor {
    public static final PacketDistributor PLAYER = new PacketDistributor();
    /**
     * This returns the player itself, whereas Forge returns a packet target.
     */
    public ServerPlayer with(ServerPlayer player) { return player; }
}
