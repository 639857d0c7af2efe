// Stand-in for Minecraft's player: a living entity that may be in creative mode.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    public boolean creative;

    protected Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    public boolean m_7500_() {
        return creative;
    }
}
