// Stand-in for Minecraft's server-side level.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() {
        super(false);
    }

    /**
     * Returns a snapshot copy, unlike Minecraft, whose iterable is a view of the live entity
     * lookup.
     */
    public Iterable<Entity> m_8583_() {
        return List.copyOf(entities);
    }
}
