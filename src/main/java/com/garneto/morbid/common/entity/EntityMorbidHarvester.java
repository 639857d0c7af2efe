/*
 * Defines a large monster driven by Citadel animations that turns repeated unanswered hits into
 * blocking. The tick loop counts drops in health since it last struck back, and the hurt override
 * spends that count on blocks. A block held too long becomes a knockback animation. Landed hits
 * clear the count and heal it unless the target's armour carries ENCHANTMENT_DECR_MORBID_HEAL. A
 * boss bar tracks its name and health, and death plays a 100-tick animation that sheds experience,
 * arrows and particles before the entity is removed.
 */
package com.garneto.morbid.common.entity;

import com.github.alexthe666.citadel.animation.Animation;
import com.github.alexthe666.citadel.animation.AnimationHandler;
import com.github.alexthe666.citadel.animation.IAnimatedEntity;
import com.garneto.morbid.common.enchantment.ModEnchantments;
import com.garneto.morbid.common.entity.ai.HarvesterAIAttackOnCollide;
import com.garneto.morbid.common.entity.ai.HarvesterAIBlock;
import com.garneto.morbid.common.entity.ai.HarvesterAIKnockBack;
import com.garneto.morbid.common.item.ModItems;
import com.garneto.morbid.common.network.ECNetworkManager;
import com.garneto.morbid.common.network.MessageSetAnimationTick;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.BossEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class EntityMorbidHarvester extends Monster implements IAnimatedEntity {

	public final int deathLength = 100;
	/**
	 * These animations are shared by every harvester. The second argument is the tick length that
	 * getDuration returns, so a block lasts 60 ticks and death lasts 100.
	 */
	@SuppressWarnings("null")
	public static Animation animationAttack =  Animation.create(1, 10);
	@SuppressWarnings("null")
	public static Animation animationBlock =  Animation.create(2, 60);
	@SuppressWarnings("null")
	public static Animation animationKnockBack =  Animation.create(3, 18);
	@SuppressWarnings("null")
	public static Animation animationDie =  Animation.create(4, 100);
	/**
	 * The death and block timings read this value through getAnimationTick, and this class also
	 * sets it directly when a block turns into knockback or is clamped in hurt.
	 */
	public int animationTick;
	public boolean runAnimation;
	public Animation currentAnimation;
	/**
	 * Counts health drops seen by the tick loop since this mob last landed a hit. It is cleared
	 * once paybackDisregardTime reaches zero, or when doHurtTarget succeeds.
	 */
	public int timesHitWithoutPayback;
	public int paybackDisregardTime;
	public int timeConsecutivelyBlocking;
	public boolean hasPlayedDeathAnimation = false;
	/**
	 * Holds the health at the end of the previous tick. It starts at 0, so the first tick never
	 * counts as a hit.
	 */
	public float prevHealth;
	/**
	 * The bar's title follows the display name, and its progress follows health in m_8024_.
	 */
	private final ServerBossEvent bossEvent = (ServerBossEvent) new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PINK, BossEvent.BossBarOverlay.PROGRESS).m_7003_(true);
	public EntityMorbidHarvester(EntityType<? extends Monster> typeIn, Level worldIn) {
		super(ModEntities.MORBID_HARVESTER.get(), worldIn);
		this.m_21573_().m_7008_(true);
		// Lower numbers have higher priority, so blocking comes before knockback and melee, with
		// wandering and looking last.
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new HarvesterAIBlock(this));
		this.f_21345_.m_25352_(2, new HarvesterAIKnockBack(this, 15));
		this.f_21345_.m_25352_(3, new HarvesterAIAttackOnCollide(this, LivingEntity.class, 1.0, false));
		this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 1.0));
		this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		// Besides hitting back at attackers, it targets the nearest Enemy that is not another
		// harvester, so players become targets only by attacking it.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 0, false, false, (entity) -> entity instanceof Enemy && !(entity instanceof EntityMorbidHarvester)));
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_()
				.m_22268_(Attributes.f_22277_, 40.0D)
				.m_22268_(Attributes.f_22279_, 0.35D)
				.m_22268_(Attributes.f_22281_, 40.0D)
				.m_22268_(Attributes.f_22276_, 500.0D)
				.m_22268_(Attributes.f_22284_, 20.0D);
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (this.m_8077_()) {
			this.bossEvent.m_6456_(this.m_5446_());
		}

	}

	@Override
	public void m_6593_(@Nullable Component name) {
		super.m_6593_(name);
		this.bossEvent.m_6456_(this.m_5446_());
	}

	@Override
	protected void m_8024_() {
		super.m_8024_();
		// Progress is current health over maximum health, so 250 of 500 shows a half-full bar.
		this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
	}

	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		this.bossEvent.m_6543_(player);
	}

	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		this.bossEvent.m_6539_(player);
	}
	
	@Override
	protected void m_6153_() {
		// Stops horizontal motion and only lets the entity fall: a vertical speed of 0.3 becomes
		// 0, while -0.2 stays.
		this.m_20334_(0, Math.min(m_20184_().m_7098_(), 0), 0);
		// The first death call only starts the death animation; the effects below run from the
		// next call onward.
		if(!hasPlayedDeathAnimation) {
			this.setAnimation(animationDie);
			hasPlayedDeathAnimation = true;
		}else {
			// This runs only on the server and only while the checked game rule is on. Every fifth
			// tick past 20 (25, 30, up to 95), it drops 1000 experience split into the vanilla orb
			// sizes.
			if(!this.m_9236_().f_46443_ && this.m_9236_().m_46469_().m_46207_(GameRules.f_46137_) && this.getAnimationTick() > 20 && this.getAnimationTick() % 5 == 0){
				int xp = 1000;

				while (xp > 0) {
					int orbXp = ExperienceOrb.m_20782_(xp);
					xp -= orbXp;
					this.m_9236_().m_7967_(new ExperienceOrb(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), orbXp));
				}
			}
			if(this.getAnimationTick() > 20) {
				for (int i = 0; i < 6; ++i) {
		            // Past tick 20, six arrows are built each call, but only the server adds them
		            // to the level. Each velocity component lies between -1.125 and 1.125, and the
		            // vertical one is never below 0.
		            AbstractArrow arrow = new Arrow(this.m_9236_(), this);
		            arrow.m_36762_(true);
		            arrow.m_36781_(200.0D);
		            arrow.m_20334_((this.f_19796_.m_188501_() - 0.5F) * 2.25F, Math.max(0.0F, (this.f_19796_.m_188501_() - 0.5F) * 2.25F), (this.f_19796_.m_188501_() - 0.5F) * 2.25F);
		            if(!this.m_9236_().f_46443_) {
						this.m_9236_().m_7967_(arrow);
					}
		        }
			}
			// On tick 99 of the 100-tick animation the entity is removed, and 20 particles spread
			// up to one width from its centre and up to its height.
			if(this.getAnimationTick() == animationDie.getDuration() - 1) {
				this.m_146870_();
				for (int k = 0; k < 20; ++k) {
		            double d0 = this.f_19796_.m_188583_() * 0.02D;
		            double d1 = this.f_19796_.m_188583_() * 0.02D;
		            double d2 = this.f_19796_.m_188583_() * 0.02D;
		            this.m_9236_().m_7106_(ParticleTypes.f_123813_, this.m_20185_() + this.f_19796_.m_188501_() * this.m_20205_() * 2.0F - this.m_20205_(), this.m_20186_() + this.f_19796_.m_188501_() * this.m_20206_(), this.m_20189_() + this.f_19796_.m_188501_() * this.m_20205_() * 2.0F - this.m_20205_(), d0, d1, d2);
		        }
			}
		}
		// While the death animation is still current, removal waits for tick 99. If another
		// animation has replaced it after it started, the entity is removed at once.
		if(this.getAnimationID() == EntityMorbidHarvester.animationDie.getID()) {
			return;
		}else if (hasPlayedDeathAnimation) {
			this.m_146870_();
		}
	}
	
	@Override
	@SuppressWarnings("null")
	public void m_8119_() {
		super.m_8119_();
		AnimationHandler.INSTANCE.updateAnimations(this);
		// The unanswered-hit count only lasts while this timer runs; 100 ticks after the last hit
		// or block, the count is cleared.
		if(paybackDisregardTime > 0) {
			paybackDisregardTime--;
		}else {
			timesHitWithoutPayback = 0;
		}
		if(this.getAnimationID() == animationBlock.getID()) {
			timeConsecutivelyBlocking++;
		}else {
			timeConsecutivelyBlocking = 0;
		}
		// At tick 50 of the 60-tick block, a block held for more than 80 ticks in a row turns into
		// knockback. Only the server switches the animation.
		if(this.getAnimationID() == animationBlock.getID() && this.getAnimationTick() == animationBlock.getDuration() - 10) {
			if(timeConsecutivelyBlocking > 80) {
				animationTick = 0;
				timeConsecutivelyBlocking = 0;
				if(!this.m_9236_().f_46443_) {
					this.setAnimation(animationKnockBack);
				}
			}
		}
		// Any health drop since the last tick counts as an unanswered hit and restarts the
		// 100-tick window; healing is not counted.
		if (!this.m_9236_().f_46443_ && this.m_21223_() < prevHealth) {
			timesHitWithoutPayback++;
			paybackDisregardTime = 100;
		}
		prevHealth = this.m_21223_();
	}
	
	@Override
	public boolean m_7327_(Entity entity) {
		@SuppressWarnings("null")
		boolean hit = super.m_7327_(entity);
		// A landed hit clears the unanswered-hit count and heals 5, unless canHealFrom rejects the
		// target.
		if (hit) {
			timesHitWithoutPayback = 0;
			if(canHealFrom(entity)) {
				this.m_5634_(5);
			}
		}
		return hit;
	}

	@SuppressWarnings("null")
	@Override
	public boolean m_6469_(DamageSource damageSource, float damage) {
		// While blocking, all damage is refused. A hit either turns a block held over 80 ticks
		// into knockback, or pulls the tick back to at most 40 (55 becomes 40) and sends that tick
		// to every client.
		if(this.getAnimationID() == animationBlock.getID()) {
			if(timeConsecutivelyBlocking > 80) {
				animationTick = 0;
				timeConsecutivelyBlocking = 0;
				if(!this.m_9236_().f_46443_) {
					this.setAnimation(animationKnockBack);
				}
			}else {
				animationTick = Math.min(animationTick, 40);
				ECNetworkManager.sendToAll(new MessageSetAnimationTick(animationTick, this.m_19879_()));
			}
			return false;
		}else if(this.getAnimationID() == animationKnockBack.getID()) {
			return false;
		}else if(damageSource.m_7639_() != null || damageSource.m_7640_() != null) {
			if (damageSource.m_7639_() instanceof LivingEntity){
				 this.m_6710_((LivingEntity) damageSource.m_7639_());
			 }
			if(damage > 0 && !this.m_9236_().f_46443_) {
				// After more than 3 unanswered hits it may block instead of taking damage: at 4 or
				// 5 hits with a one-in-three chance, and from 6 hits on every time.
				if(timesHitWithoutPayback > 3) {
					if(timesHitWithoutPayback >= 6) {
						this.setBlocking();
						return false;
					}else if(this.f_19796_.m_188503_(3) == 0) {
						this.setBlocking();
						return false;
					}
				}
			}
		}
		return super.m_6469_(damageSource, damage);
	}

	@Override
	protected SoundEvent m_7515_() {
		return null;
	}


	@Override
	protected SoundEvent m_7975_(DamageSource damageSourceIn) {
		return SoundEvents.f_12381_;
	}

	
	@Override
	protected SoundEvent m_5592_() {
		return SoundEvents.f_12424_;
	}

	
	@Override
	protected void m_7355_(BlockPos pos, BlockState blockIn) {
		this.m_5496_(SoundEvents.f_12383_, 0.15F, 1.0F);
	}

	
	@Override
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
		// One arm always drops, and any looting level adds a second.
		if (looting > 0){
            this.m_20000_(ModItems.MORBID_HARVESTER_ARM.get(), 1);
		}
		this.m_20000_(ModItems.MORBID_HARVESTER_ARM.get(), 1);

	}

	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	public int m_21230_() {
		return 20;
	}

	public Animation[] getAnimations() {
		return new Animation[]{NO_ANIMATION, animationAttack, animationBlock, animationKnockBack, animationDie};
	}

	public int getAnimationID(){
		return getAnimation() != null ? getAnimation().getID() : 0;
	}

	public int getAnimationTick(){
		return animationTick;
	}

	public void setAnimationTick(int tick){
		animationTick = tick;
	}
	
	public void setBlocking(){
		this.setAnimation(animationBlock);
		// Starting a block also restarts the 100-tick window, so the hit count is kept for another
		// 100 ticks.
		this.paybackDisregardTime = 100;
	}

	public Animation getAnimation(){
		return currentAnimation;
	}

	public void setAnimation(Animation animation){
		this.currentAnimation = animation;
	}
	
	@Override
	@SuppressWarnings("null")
	public void m_6674_(InteractionHand hand){
		super.m_6674_(hand);
		this.setAnimation(EntityMorbidHarvester.animationAttack);
	}

	public static boolean canHealFrom(Entity entity) {
		// A non-living entity always allows healing. A living one prevents it if any armour slot
		// holds ENCHANTMENT_DECR_MORBID_HEAL at level 1 or higher.
		if (entity instanceof LivingEntity) {
			LivingEntity e = (LivingEntity) entity;
			ItemStack head = e.m_6844_(EquipmentSlot.HEAD);
			ItemStack chest = e.m_6844_(EquipmentSlot.CHEST);
			ItemStack legs = e.m_6844_(EquipmentSlot.LEGS);
			ItemStack feet = e.m_6844_(EquipmentSlot.FEET);
			ItemStack[] armor = new ItemStack[]{head, chest, legs, feet};
			for (ItemStack stack : armor) {
				if (stack != null) {
					int healLevel = EnchantmentHelper.m_44843_(ModEnchantments.ENCHANTMENT_DECR_MORBID_HEAL.get(), stack);
					if (healLevel > 0) {
						return false;
					}
				}
			}
		}
		return true;
	}

}
