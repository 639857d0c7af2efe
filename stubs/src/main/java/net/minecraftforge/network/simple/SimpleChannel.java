// Stand-in for Forge's simple channel: a message crosses as bytes, through its encoder and decoder, to its handler.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    private final Map<Class<?>, IndexedMessageCodec.MessageHandler<?>> handlers = new HashMap<>();

    /**
     * Index ignored; Forge uses it as the packet discriminator.
     */
    public <M> IndexedMessageCodec.MessageHandler<M> registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
        IndexedMessageCodec.MessageHandler<M> handler = new IndexedMessageCodec.MessageHandler<>(encoder, decoder, messageConsumer);
        handlers.put(messageType, handler);
        return handler;
    }

    public Set<Class<?>> getMessageTypes() {
        return handlers.keySet();
    }

    @SuppressWarnings("unchecked")
    public <M> void sendTo(M message, Connection connection, NetworkDirection direction) {
        IndexedMessageCodec.MessageHandler<M> handler = (IndexedMessageCodec.MessageHandler<M>) handlers.get(message.getClass());
        // Nothing goes over the connection: the message is encoded, decoded and handled at once,
        // unlike Forge.
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        handler.encoder.accept(message, buf);
        M received = handler.decoder.apply(buf);
        NetworkEvent.Context context = new NetworkEvent.Context(direction, direction == NetworkDirection.PLAY_TO_SERVER ? connection.player : null);
        handler.messageConsumer.accept(received, () -> context);
    }

    public <M> void sendToServer(M message) {
        sendTo(message, Minecraft.m_91087_().connection, NetworkDirection.PLAY_TO_SERVER);
    }
}
