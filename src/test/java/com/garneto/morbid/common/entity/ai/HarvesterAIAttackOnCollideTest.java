/*
 * Calls the harvester's melee goal directly, with m_8056_ once and m_8037_ for each step, to check
 * when a strike lands, and that m_8041_ drops a player as target only when that player is
 * creative.
 */
package com.garneto.morbid.common.entity.ai;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.garneto.morbid.TestWorld;
import com.garneto.morbid.common.entity.EntityMorbidHarvester;
import com.github.alexthe666.citadel.animation.IAnimatedEntity;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;

class HarvesterAIAttackOnCollideTest {
    private final TestWorld world = new TestWorld();
    private final EntityMorbidHarvester harvester = world.harvester();
    private final HarvesterAIAttackOnCollide goal = new HarvesterAIAttackOnCollide(harvester, LivingEntity.class, 1.0D, false);

    @Test
    void strikesOnlyWithinReachAndWhileNoAnimationPlays() {
        // Reach is 0.9 * 2 squared, plus the zombie's 0.6 width, plus 3: 6.84, about 2.6 blocks.
        Zombie zombie = world.zombie(3.2D, 0.5D);
        // The zombie stands 2.7 from the harvester at x 0.5; 2.7 squared is 7.29, which is over
        // 6.84, so m_8037_ deals no damage.
        harvester.m_6710_(zombie);
        goal.m_8056_();
        goal.m_8037_();
        assertEquals(100.0F, zombie.m_21223_());

        // At 2.5 away the squared distance is 6.25, which is in reach, but the playing block
        // animation stops the strike.
        zombie.m_6034_(3.0D, 64.0D, 0.5D);
        harvester.setAnimation(EntityMorbidHarvester.animationBlock);
        goal.m_8037_();
        assertEquals(100.0F, zombie.m_21223_());

        harvester.setAnimation(IAnimatedEntity.NO_ANIMATION);
        goal.m_8037_();
        // With no animation playing, the full 40 lands and the attack animation starts.
        assertEquals(60.0F, zombie.m_21223_());
        assertSame(EntityMorbidHarvester.animationAttack, harvester.getAnimation());
    }

    @Test
    void stopClearsACreativePlayerAsTargetOnly() {
        ServerPlayer player = world.player(5.5D, 0.5D);
        harvester.m_6710_(player);
        goal.m_8041_();
        assertSame(player, harvester.m_5448_());
        // The same m_8041_ call clears the target only once the player is creative.
        player.creative = true;
        goal.m_8041_();
        assertNull(harvester.m_5448_());
    }
}
