// Stand-in for Minecraft's server end of a player's connection, with the boss bars it has shown that player.
package net.minecraft.server.network;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;

public class ServerGamePacketListenerImpl {
    public final Connection f_9742_;
    public final Set<BossEvent> bossEvents = new LinkedHashSet<>();

    public ServerGamePacketListenerImpl(ServerPlayer player) {
        f_9742_ = new Connection(player);
    }
}
