// Stand-in for Minecraft's arrow: its shooter, crit flag and damage; it does not fly here.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Entity {
    private final Entity owner;
    private boolean critArrow;
    private double baseDamage = 2.0D;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level, LivingEntity shooter) {
        super(type, level);
        owner = shooter;
        // Uses 0.85 of shooter height, not eye height: a 1.8-tall player gives 1.43, Minecraft
        // 1.52.
        m_6034_(shooter.m_20185_(), shooter.m_20186_() + shooter.m_20206_() * 0.85D - 0.1D, shooter.m_20189_());
    }

    @Nullable
    public Entity m_19749_() {
        return owner;
    }

    public void m_36762_(boolean critArrow) {
        this.critArrow = critArrow;
    }

    public void m_36781_(double baseDamage) {
        this.baseDamage = baseDamage;
    }
}
