// Stand-in for Minecraft's network connection; client and server share one process, so it is the link to one player.
package net.minecraft.network;

import net.minecraft.server.level.ServerPlayer;

public class Connection {
    public final ServerPlayer player;

    public Connection(ServerPlayer player) {
        this.player = player;
    }
}
