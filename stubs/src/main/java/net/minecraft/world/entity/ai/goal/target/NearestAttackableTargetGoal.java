// Stand-in for Minecraft's targeting goal: while the mob has no live target, targets the nearest entity of the class within follow range that passes the predicate.
package net.minecraft.world.entity.ai.goal.target;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;
    private final Predicate<LivingEntity> targetPredicate;
    private LivingEntity candidate;

    /**
     * randomInterval, mustSee and mustReach are ignored here, while Minecraft's goal searches only
     * on a random one-in-randomInterval tick and, with mustSee, needs line of sight.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, @Nullable Predicate<LivingEntity> targetPredicate) {
        this.mob = mob;
        this.targetType = targetType;
        this.targetPredicate = targetPredicate;
    }

    @Override
    public boolean m_8036_() {
        if (mob.m_5448_() != null && mob.m_5448_().m_6084_()) {
            return false;
        }
        double range = mob.m_21051_(Attributes.f_22277_).getValue();
        double best = range * range;
        candidate = null;
        for (Entity entity : ((ServerLevel) mob.m_9236_()).m_8583_()) {
            if (entity != mob && targetType.isInstance(entity) && entity.m_6084_() && EntitySelector.f_20406_.test(entity)
                    && (targetPredicate == null || targetPredicate.test((LivingEntity) entity))) {
                double distance = mob.m_20275_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
                if (distance <= best) {
                    best = distance;
                    candidate = (LivingEntity) entity;
                }
            }
        }
        return candidate != null;
    }

    @Override
    public void m_8056_() {
        mob.m_6710_(candidate);
    }
}
