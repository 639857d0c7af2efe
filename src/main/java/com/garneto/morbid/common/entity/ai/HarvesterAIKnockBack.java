/*
 * An area strike tied to the knock-back animation. While the animation tick is below 5, each
 * m_8037_ call on a server level goes through the entities from m_8583_ and strikes every other
 * living entity within reach. Each target the strike succeeds on gets a motion change, and the
 * harvester is healed by 10 for every such target that canHealFrom accepts.
 */
package com.garneto.morbid.common.entity.ai;

import com.garneto.morbid.common.entity.EntityMorbidHarvester;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class HarvesterAIKnockBack extends Goal 
{
	public EntityMorbidHarvester attacker;
	public double damage;
    
    public HarvesterAIKnockBack(EntityMorbidHarvester entity, double dmg)
    {
    	attacker = entity;
    	damage = dmg;
    }
    
    @Override
    public boolean m_8036_()
    {
        // The goal ends once getAnimationTick reaches 5, so the strike repeats only in the
        // animation's first ticks.
        return attacker.getAnimationID() == EntityMorbidHarvester.animationKnockBack.getID() && attacker.getAnimationTick() < 5;
    }

    @Override
    public boolean m_8045_() {
        return m_8036_();
    }

    @Override
    public void m_8037_()
    {
    	Level world = attacker.m_9236_();
    	float heal = 0;
    	// Any level that is not a ServerLevel is skipped entirely, including the heal.
    	if (world instanceof ServerLevel) {
			ServerLevel server = (ServerLevel)world;
			for (Entity entity : server.m_8583_()) {
				if (entity instanceof LivingEntity && entity != attacker) {
					LivingEntity target = (LivingEntity)entity;
		            // Same shape as the melee goal's threshold but with 5 added instead of 3: mob
		            // 0.9 and target 0.6 give 3.24 + 0.6 + 5 = 8.84.
		            double maxAttackDistance = (attacker.m_20205_() * 2.0F) * (attacker.m_20205_() * 2.0F) + target.m_20205_() + 5D;
		            // The height used is f_82289_ of the target's m_20191_ box, not m_20186_.
		            double targetDistanceSq = attacker.m_20275_(target.m_20185_(), target.m_20191_().f_82289_, target.m_20189_());
		            
		            if (targetDistanceSq <= maxAttackDistance) {

		            	// The motion change and heal apply only when m_7327_ returns true.
		            	if (attacker.m_7327_(target)) {
		            		if (EntityMorbidHarvester.canHealFrom(target))
		            			heal += 10;
		                    target.m_20334_(target.m_20184_().m_7096_(), target.m_20184_().m_7098_() + 0.2F, target.m_20184_().m_7094_());
		                    target.m_19920_(1, new Vec3(0, -0.5, 1));
		                }
		            }
				}
			}
			
			// Heal adds up over all hits, so three qualifying hits heal 30 in one call, and no
			// hits pass 0.
			attacker.m_5634_(heal);
		}
    }
}
