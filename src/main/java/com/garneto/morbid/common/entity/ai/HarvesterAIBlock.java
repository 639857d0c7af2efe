/*
 * Calls m_26573_ on the harvester's navigation on each m_8037_ call while its animation is the
 * block or knock-back one. Because m_8045_ reuses the start check, it stays active exactly as long
 * as that holds.
 */
package com.garneto.morbid.common.entity.ai;

import com.garneto.morbid.common.entity.EntityMorbidHarvester;

import net.minecraft.world.entity.ai.goal.Goal;

public class HarvesterAIBlock extends Goal {

	EntityMorbidHarvester attacker;
    
    public HarvesterAIBlock(EntityMorbidHarvester entity)
    {
    	attacker = entity;
    }

    @Override
    public boolean m_8036_()
    {
        return attacker.getAnimationID() == EntityMorbidHarvester.animationBlock.getID() || attacker.getAnimationID() == EntityMorbidHarvester.animationKnockBack.getID();
    }

    @Override
    public boolean m_8045_() {
        return m_8036_();
    }

    @Override
    public void m_8037_()
    {
        attacker.m_21573_().m_26573_();
    }
}
