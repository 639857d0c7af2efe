// Stand-in for Minecraft's retaliation goal: targets the last living attacker that may be attacked.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal {
    private final PathfinderMob mob;

    /**
     * toIgnoreDamage is ignored here, while Minecraft's goal skips attackers of those classes.
     */
    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        this.mob = mob;
    }

    @Override
    public boolean m_8036_() {
        LivingEntity attacker = mob.getLastHurtByMob();
        return attacker != null && attacker != mob.m_5448_() && attacker.m_6084_() && EntitySelector.f_20406_.test(attacker);
    }

    @Override
    public void m_8056_() {
        mob.m_6710_(mob.getLastHurtByMob());
    }
}
