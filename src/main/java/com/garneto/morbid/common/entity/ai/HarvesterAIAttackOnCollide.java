/*
 * A melee chase goal for the harvester that repaths toward the mob's current target on a countdown
 * and strikes once the squared distance is within a reach threshold. m_8036_ and m_8045_ decide
 * from the target returned by m_5448_, and m_8056_ zeros both countdowns. m_8037_ lengthens the
 * repath delay with distance, failed path requests and, when penalties are on, a growing penalty.
 * m_8041_ clears the flag that m_8056_ set and calls m_26573_ on the navigation. The methods share
 * the cached path, the last pathed target coordinates and the two countdowns.
 */
package com.garneto.morbid.common.entity.ai;

import com.github.alexthe666.citadel.animation.IAnimatedEntity;
import com.garneto.morbid.common.entity.EntityMorbidHarvester;

import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.level.pathfinder.Path;

public class HarvesterAIAttackOnCollide extends Goal 
{
	Class<? extends Entity> classTarget;
    protected final EntityMorbidHarvester						mob;
	private final	double										speedModifier;
	private final	boolean										followingTargetEvenIfNotSeen;
	private			Path										path;
	private			double										pathedTargetX;
	private			double										pathedTargetY;
	private			double										pathedTargetZ;
	private			int											ticksUntilNextPathRecalculation;
	private			int											ticksUntilNextAttack;
	private			int											failedPathFindingPenalty = 0;
	private			boolean										canPenalize = false;

	public HarvesterAIAttackOnCollide(EntityMorbidHarvester entity, Class<? extends Entity> targetClass, double speed, boolean longMemory) {
		this(entity, speed, longMemory);
		classTarget = targetClass;
	}

    public HarvesterAIAttackOnCollide(EntityMorbidHarvester entity, double speed, boolean longMemory) {
        mob = entity;
        speedModifier = speed;
        followingTargetEvenIfNotSeen = longMemory;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }
	
    @Override
    public boolean m_8036_() {
    	LivingEntity targetEntity = this.mob.m_5448_();
		
		if (targetEntity == null) {
			return false;
		} else if (!targetEntity.m_6084_()) {
			return false;
		} else {
			// When penalties are on, a path is requested only when the countdown reaches zero, and
			// the result then depends on that path being non-null; between requests the check
			// passes without asking for one.
			if (canPenalize) {
				if (--this.ticksUntilNextPathRecalculation <= 0) {
					this.path = this.mob.m_21573_().m_6570_(targetEntity, 0);
					this.ticksUntilNextPathRecalculation = 4 + this.mob.m_217043_().m_188503_(7);
					return this.path != null;
				} else {
					return true;
				}
			}
			return true;
		}
    }

    @Override
    public boolean m_8045_() {
		LivingEntity targetEntity = this.mob.m_5448_();
		
		if (targetEntity == null) {
			return false;
		} else if (!targetEntity.m_6084_()) {
			return false;
		} else if (!this.followingTargetEvenIfNotSeen) {
			return !this.mob.m_21573_().m_26571_();
		} else if (!this.mob.m_21444_(targetEntity.m_20183_())) {
			return false;
		} else {
			return !(targetEntity instanceof Player) || !targetEntity.m_5833_() && !((Player)targetEntity).m_7500_();
		}
    }

	@Override
    public void m_8056_() {
		// The path is the one cached by m_8036_, which is only assigned in its penalty branch.
		this.mob.m_21573_().m_26536_(this.path, this.speedModifier);
		this.mob.m_21561_(true);
		// With both countdowns at zero, the first m_8037_ call can repath and strike at once.
		this.ticksUntilNextPathRecalculation = 0;
		this.ticksUntilNextAttack = 0;
    }

	@Override
    public void m_8041_() {
		LivingEntity targetEntity = this.mob.m_5448_();
		// The target is cleared only when it fails the EntitySelector.f_20406_ test; otherwise it
		// stays set.
		if (!EntitySelector.f_20406_.test(targetEntity)) {
			this.mob.m_6710_(null);
		}
		
		this.mob.m_21561_(false);
		this.mob.m_21573_().m_26573_();
    }

	@Override
    public void m_8037_() {
		LivingEntity targetEntity = this.mob.m_5448_();
		
		if (targetEntity != null) {
			this.mob.m_21563_().m_24960_(targetEntity, 30.0F, 30.0F);
			
	         // The threshold is compared with a squared distance: (2w)^2 plus the target's
	         // m_20205_ plus 3, where w is the mob's m_20205_. For example, 0.9 for the mob and
	         // 0.6 for the target give 3.24 + 0.6 + 3 = 6.84, about 2.6 blocks.
	         double maxAttackDistance = this.mob.m_20205_() * 2.0F * this.mob.m_20205_() * 2.0F + targetEntity.m_20205_() + 3.0;
	         double targetDistanceSq = mob.m_20275_(targetEntity.m_20185_(), targetEntity.m_20186_(), targetEntity.m_20189_());

	         this.ticksUntilNextPathRecalculation = Math.max(this.ticksUntilNextPathRecalculation - 1, 0);
            // A repath needs long memory or m_148306_ on the target, a countdown at zero, and one
            // of three things: no stored position yet (all three coordinates zero), a target at a
            // squared distance of at least 1 from the stored position, or a 5% roll.
            if ((this.followingTargetEvenIfNotSeen || this.mob.m_21574_().m_148306_(targetEntity)) && this.ticksUntilNextPathRecalculation <= 0 && (this.pathedTargetX == 0.0D && this.pathedTargetY == 0.0D && this.pathedTargetZ == 0.0D || targetEntity.m_20275_(this.pathedTargetX, this.pathedTargetY, this.pathedTargetZ) >= 1.0D || this.mob.m_217043_().m_188501_() < 0.05F)) {
               this.pathedTargetX = targetEntity.m_20185_();
               this.pathedTargetY = targetEntity.m_20186_();
               this.pathedTargetZ = targetEntity.m_20189_();

                this.ticksUntilNextPathRecalculation = 4 + this.mob.m_217043_().m_188503_(7);
                
                // The previous penalty is added first. It then resets to zero if the current path
                // ends within squared distance 1 of the target, and grows by 10 otherwise,
                // including when there is no path, so two misses in a row add 10 and then 20 to
                // later delays.
                if (canPenalize) {
					this.ticksUntilNextPathRecalculation += this.failedPathFindingPenalty;
					if (this.mob.m_21573_().m_26570_() != null) {
						Node finalPathPoint = this.mob.m_21573_().m_26570_().m_77395_();
						if (finalPathPoint != null && targetEntity.m_20275_(finalPathPoint.f_77271_, finalPathPoint.f_77272_, finalPathPoint.f_77273_) < 1)
							this.failedPathFindingPenalty = 0;
						else
							this.failedPathFindingPenalty += 10;
					} else {
						this.failedPathFindingPenalty += 10;
					}
                }
                
                // Far targets get longer delays: beyond 32 blocks (1024 squared) add 10, and
                // beyond 16 blocks (256 squared) add 5.
                if (targetDistanceSq > 1024D) {
                	this.ticksUntilNextPathRecalculation += 10;
                } else if (targetDistanceSq > 256D) {
                	this.ticksUntilNextPathRecalculation += 5;
                }

               // A false result from m_5624_ adds 15 more to the delay.
               if (!this.mob.m_21573_().m_5624_(targetEntity, this.speedModifier)) {
                  this.ticksUntilNextPathRecalculation += 15;
               }

               // The finished delay is passed through m_183277_, inherited from Goal.
               this.ticksUntilNextPathRecalculation = m_183277_(this.ticksUntilNextPathRecalculation);
            }

	         this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);
	         // Only strike while no other animation is playing
	         if (targetDistanceSq <= maxAttackDistance && this.ticksUntilNextAttack <= 20 && this.mob.getAnimationID() == IAnimatedEntity.NO_ANIMATION.getID()) {
				 this.ticksUntilNextAttack = 20;
				 this.mob.m_6674_(InteractionHand.MAIN_HAND);
				 this.mob.m_7327_(targetEntity);
	         }
		}	
    }
}
