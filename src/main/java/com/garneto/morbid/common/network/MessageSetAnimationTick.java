/*
 * Carries an animation tick and an entity id from server to client, where the handler sets that
 * tick on the matching animated entity. Citadel's IAnimatedEntity supplies the setter. write and
 * read form the codec the channel uses.
 */
package com.garneto.morbid.common.network;

import com.github.alexthe666.citadel.animation.IAnimatedEntity;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class MessageSetAnimationTick {

    public int animationTick;
    public int entityId;

    public MessageSetAnimationTick() {
    }

    public MessageSetAnimationTick(int animationTick, int entityId) {
        this.animationTick = animationTick;
        this.entityId = entityId;
    }

    public static void write(MessageSetAnimationTick packet, FriendlyByteBuf buf) {

        // Only the low byte is sent and read back signed, so values outside -128..127 change; 200
        // arrives as -56.
        buf.writeByte(packet.animationTick);
        buf.writeInt(packet.entityId);
    }

    public static MessageSetAnimationTick read(FriendlyByteBuf buf) {
        // The reads must follow the same order as the writes in write.
        return new MessageSetAnimationTick(buf.readByte(), buf.readInt());
    }

    public static class Handler {
        public static void onMessage(MessageSetAnimationTick packet, Supplier<NetworkEvent.Context> ctx) {
            ctx.get().enqueueWork(() -> {

                // Does nothing when the packet lands on the server side.
                if (ctx.get().getDirection().getReceptionSide().isClient()) {
                    // Finds the entity by id in the client level; the cast requires that entity to
                    // implement IAnimatedEntity.
                    IAnimatedEntity animatedEntity = (IAnimatedEntity)Minecraft.m_91087_().f_91074_.m_9236_().m_6815_(packet.entityId);
                    if (animatedEntity != null) {
                        animatedEntity.setAnimationTick(packet.animationTick);
                    }
                }
            });
            // The packet is marked handled here, before the queued work runs on the main thread.
            ctx.get().setPacketHandled(true);
        }
    }
}
