/*
 * Event listeners that tie the harvester into the world. When entities join a level, mobs with no
 * f_22281_ attribute get an avoid goal and the harvester's arrows past 60 ticks of f_19797_ are
 * removed. A server-side right-click holding Items.f_42686_ on a skull-topped column summons a
 * harvester with an explosion. Hurt events cut damage the harvester deals by the armor enchantment
 * level and raise damage a player deals to it by the held item's enchantment level.
 */
package com.garneto.morbid.common.event;

import com.garneto.morbid.common.enchantment.ModEnchantments;
import com.garneto.morbid.common.entity.EntityMorbidHarvester;
import com.garneto.morbid.common.entity.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SkullBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class CommonEventHandler {

	@SubscribeEvent
	public void joinWorld(EntityJoinLevelEvent event) {
		if (event.getEntity() instanceof PathfinderMob) {
			PathfinderMob entityLiving = (PathfinderMob) event.getEntity();
			// Mobs without an attack damage attribute flee from the harvester
			if (entityLiving.m_21051_(Attributes.f_22281_) == null) {
				// The AvoidEntityGoal is added at priority 0 with range 16 and both speeds 0.65.
				entityLiving.f_21345_.m_25352_(0, new AvoidEntityGoal<>(entityLiving, EntityMorbidHarvester.class, 16.0F, 0.65D, 0.65D));
			}
		}

		if (event.getEntity() instanceof Arrow) {
			Arrow arrow = (Arrow) event.getEntity();
			if (arrow.m_19749_() instanceof EntityMorbidHarvester && arrow.f_19797_ > 60) {
				arrow.m_142687_(Entity.RemovalReason.KILLED);
			}
		}
	}

	@SubscribeEvent
	public void onPlayerInteract(PlayerInteractEvent.RightClickBlock event) {
		Player player = event.getEntity();
		Level world = event.getLevel();

		if (!world.f_46443_ && player.m_21205_() != null && player.m_21205_().m_41720_() == Items.f_42686_) {
			int x = event.getPos().m_123341_();
			int y = event.getPos().m_123342_();
			int z = event.getPos().m_123343_();

			// The clicked position must hold the skull, and the two blocks checked sit directly
			// below it.
			BlockState stateBelow2 = world.m_8055_(new BlockPos(x, y - 2, z));
			BlockState stateBelow = world.m_8055_(new BlockPos(x, y - 1, z));
			BlockState state = world.m_8055_(new BlockPos(x, y, z));

			// Summoning structure: two blocks topped by a wither skeleton skull
			if (stateBelow2.m_60734_() == Blocks.f_50080_ && stateBelow.m_60734_() == Blocks.f_50080_ && state.m_60734_() instanceof SkullBlock) {
				SkullBlock skull = (SkullBlock) state.m_60734_();
				// Peaceful difficulty prevents the summon, and one item is used up unless m_7500_
				// is true for the player.
				if (skull.m_48754_() == SkullBlock.Types.WITHER_SKELETON && world.m_46791_() != Difficulty.PEACEFUL) {
					if (!player.m_7500_()) player.m_21205_().m_41774_(1);
					EntityMorbidHarvester entity = new EntityMorbidHarvester(ModEntities.MORBID_HARVESTER.get(), world);
					// The explosion at the skull position comes before the harvester is placed at
					// the block's centre (x + 0.5, z + 0.5) and added with m_7967_.
					world.m_254849_(entity, x, y, z, 2.0F, Level.ExplosionInteraction.BLOCK);
					entity.m_6034_(x + 0.5F, y, z + 0.5F);
					world.m_7967_(entity);
				}
			}
		}			
	}

	@SubscribeEvent
	public void onLivingHurt(LivingHurtEvent event) {
		if (event.getEntity() != null) {
			LivingEntity target = event.getEntity();
			if (event.getSource() != null && event.getSource().m_7640_() instanceof EntityMorbidHarvester) {
				ItemStack helmet = target.m_6844_(EquipmentSlot.HEAD);
				ItemStack chest = target.m_6844_(EquipmentSlot.CHEST);
				ItemStack legs = target.m_6844_(EquipmentSlot.LEGS);
				ItemStack feet = target.m_6844_(EquipmentSlot.FEET);
				ItemStack[] armor = { helmet, chest, legs, feet };

				// The amount is captured before the loops, so each enchantment level on each piece
				// removes 5% of the original damage and the cuts do not compound: 10 damage with
				// levels 2 and 3 on two pieces becomes 10 - 5 × 0.5 = 7.5.
				float amount = event.getAmount();

				for (ItemStack armorPiece : armor) {
					if (armorPiece == null) continue;

					int damageLevel = EnchantmentHelper.m_44843_(ModEnchantments.ENCHANTMENT_DECR_MORBID_DAMAGE.get(), armorPiece);

					for (int i = 0; i < damageLevel; i++) {
						event.setAmount(event.getAmount() - (0.05F * amount));
					}
				}
			}
		}

		if (event.getEntity() instanceof EntityMorbidHarvester) {
			if (event.getSource() != null && event.getSource().m_7640_() instanceof Player) {
				Player player = (Player) event.getSource().m_7640_();
				ItemStack heldStack = player.m_21205_();
				// Likewise each ENCHANTMENT_DECR_MORBID_PROT level on the main-hand item adds 20%
				// of the original amount, so 10 damage at level 3 becomes 16.
				float amount = event.getAmount();
				if (heldStack != null) {
					int protLevel = EnchantmentHelper.m_44843_(ModEnchantments.ENCHANTMENT_DECR_MORBID_PROT.get(), heldStack);
					for (int i = 0; i < protLevel; i++) {
						event.setAmount(event.getAmount() + (0.2F * amount));
					}
				}
			}
		}
	}
}
