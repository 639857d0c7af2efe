/*
 * Carries a block position as three ints from client to server and, on arrival, spawns a harvester
 * there. write and read must keep the same x, y, z order, and Handler defers the spawn with
 * enqueueWork before marking the packet handled.
 */
package com.garneto.morbid.common.network;

import com.garneto.morbid.common.entity.EntityMorbidHarvester;
import com.garneto.morbid.common.entity.ModEntities;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

/**
 * A client's request to summon a harvester at a block.
 */
public class MessageSummonHarvester {

    public int x;
    public int y;
    public int z;

    /**
     * Leaves all three coordinates at zero until they are assigned.
     */
    public MessageSummonHarvester() {
    }

    public MessageSummonHarvester(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static void write(MessageSummonHarvester packet, FriendlyByteBuf buf) {
        buf.writeInt(packet.x);
        buf.writeInt(packet.y);
        buf.writeInt(packet.z);
    }

    public static MessageSummonHarvester read(FriendlyByteBuf buf) {
        // Java evaluates the constructor arguments left to right, so the three reads come back in
        // the x, y, z order that write used.
        return new MessageSummonHarvester(buf.readInt(), buf.readInt(), buf.readInt());
    }

    public static class Handler {
        public static void onMessage(MessageSummonHarvester packet, Supplier<NetworkEvent.Context> ctx) {
            ctx.get().enqueueWork(() -> {

                // Work that arrives on the client side does nothing, so only the server spawns a
                // harvester.
                if (ctx.get().getDirection().getReceptionSide().isServer()) {
                    Level world = ctx.get().getSender().m_9236_();
                    // Centred on the block column, as the summoning ritual places it.
                    EntityMorbidHarvester entity = new EntityMorbidHarvester(ModEntities.MORBID_HARVESTER.get(), world);
                    entity.m_6034_(packet.x + 0.5F, packet.y, packet.z + 0.5F);
                    world.m_7967_(entity);
                }
            });
            // Runs as soon as the work is queued, so the packet is marked handled before the
            // queued spawn has run.
            ctx.get().setPacketHandled(true);
        }
    }
}
