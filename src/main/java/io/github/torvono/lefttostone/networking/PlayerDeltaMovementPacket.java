/*
 * Carries a motion vector and a flag from the server to the client, where handle either replaces
 * the local player's motion or adds to it. encode and the buffer constructor must keep the same
 * order: x, y, z as doubles, then the boolean.
 */
package io.github.torvono.lefttostone.networking;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.network.CustomPayloadEvent;

public record PlayerDeltaMovementPacket(double x, double y, double z, boolean add) {

    public PlayerDeltaMovementPacket(FriendlyByteBuf buf) {
        this(buf.readDouble(), buf.readDouble(), buf.readDouble(), buf.readBoolean());
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeDouble(x);
        buf.writeDouble(y);
        buf.writeDouble(z);
        buf.writeBoolean(add);
    }

    public void handle(CustomPayloadEvent.Context context) {
        Player player = Minecraft.getInstance().player;
        // With add set, the vector is summed onto the current motion, so a motion of (1, 2, 3) and
        // a packet (1, 1, 1, true) give (2, 3, 4). Otherwise the vector replaces the motion.
        player.setDeltaMovement(add ? player.getDeltaMovement().add(x, y, z) : new Vec3(x, y, z));
    }
}
