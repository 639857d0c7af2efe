// Stand-in for Minecraft's server boss bar: adding or removing a player tells that player's connection.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
        super(name, color, overlay);
    }

    public void m_6543_(ServerPlayer player) {
        player.f_8906_.bossEvents.add(this);
    }

    public void m_6539_(ServerPlayer player) {
        player.f_8906_.bossEvents.remove(this);
    }
}
