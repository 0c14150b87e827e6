// Stand-in.
package net.minecraftforge.network;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.*;
import net.minecraftforge.event.network.*;
public class SimpleChannel {
    Map<Class<?>, MessageBuilder<Object>> messages = new HashMap<>();
    public <M> MessageBuilder<M> messageBuilder(Class<M> type, NetworkDirection direction) { MessageBuilder<M> builder = new MessageBuilder<>(); builder.type = type; return builder; }
    /**
     * The message is encoded, decoded and handled at once in this process and the target is
     * ignored; Forge sends it over the connection and handles it on the receiver's main thread.
     */
    public void send(Object message, net.minecraft.server.level.ServerPlayer target) {
        MessageBuilder<Object> builder = Objects.requireNonNull(messages.get(message.getClass()), "message type never added");
        FriendlyByteBuf buf = new FriendlyByteBuf();
        builder.encoder.accept(message, buf);
        buf.buffer.flip();
        builder.consumer.accept(builder.decoder.apply(buf), new CustomPayloadEvent.Context());
    }
    public class MessageBuilder<M> {
        Class<M> type;
        BiConsumer<M, FriendlyByteBuf> encoder;
        Function<FriendlyByteBuf, M> decoder;
        BiConsumer<M, CustomPayloadEvent.Context> consumer;
        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) { this.encoder = encoder; return this; }
        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) { this.decoder = decoder; return this; }
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, CustomPayloadEvent.Context> consumer) { this.consumer = consumer; return this; }
        public void add() { messages.put(type, (MessageBuilder<Object>) this); }
    }
}
