// Stand-in for Minecraft's server: a player list; a new one becomes the running server.
package net.minecraft.server;

import net.minecraft.server.players.PlayerList;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();

    public MinecraftServer() {
        ServerLifecycleHooks.handleServerAboutToStart(this);
    }

    public PlayerList m_6846_() {
        return playerList;
    }
}
