/*
 * Builds one network channel, named main under the mod id, that carries one message type: a
 * server-to-client motion packet. It also sends a message to a single player. register has to run
 * before any send, or the channel has no encoder for the packet class.
 */
package io.github.torvono.lefttostone.networking;

import io.github.torvono.lefttostone.LeftToStone;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.SimpleChannel;

public class ModNetworking {
    private static final SimpleChannel CHANNEL = ChannelBuilder.named(ResourceLocation.fromNamespaceAndPath(LeftToStone.MODID, "main")).simpleChannel();

    public static void register() {
        // PLAY_TO_CLIENT means the packet is decoded on the client, and consumerMainThread runs
        // handle on the client's main thread, where changing the local player is allowed.
        CHANNEL.messageBuilder(PlayerDeltaMovementPacket.class, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(PlayerDeltaMovementPacket::encode)
                .decoder(PlayerDeltaMovementPacket::new)
                .consumerMainThread(PlayerDeltaMovementPacket::handle)
                .add();
    }

    public static void sendToClient(Object message, ServerPlayer player) {
        // PacketDistributor.PLAYER sends to this one player's connection only.
        CHANNEL.send(message, PacketDistributor.PLAYER.with(player));
    }
}
