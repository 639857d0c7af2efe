/*
 * Drives a harvester in TestWorld through melee hits, blocking, knock-back, death, drops, its boss
 * bar and its sounds, and checks the numbers each of these yields. Zombies from TestWorld start at
 * 100 on m_21223_ and the harvester starts at 500, so the damage and healing asserted here are
 * differences from those values. Most tests step the level with world.tick and read the result
 * afterwards.
 */
package com.garneto.morbid.common.entity;

import static com.garneto.morbid.TestWorld.enchanted;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garneto.morbid.TestWorld;
import com.garneto.morbid.common.enchantment.ModEnchantments;
import com.garneto.morbid.common.item.ModItems;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;

class EntityMorbidHarvesterTest {
    private final TestWorld world = new TestWorld();
    private final EntityMorbidHarvester harvester = world.harvester();

    private Zombie strikeZombieWearing(Enchantment enchantment) {
        // Lowered from 500 so that any healing from the hit shows as a rise.
        harvester.m_21153_(400.0F);
        // Two blocks from the harvester along x, close enough for an attack in the first tick.
        Zombie zombie = world.zombie(2.5D, 0.5D);
        // Puts level 2 of the given enchantment on the chest piece.
        zombie.m_8061_(EquipmentSlot.CHEST, enchanted(new ItemStack(Items.f_42686_), enchantment, 2));
        // One tick is enough for the harvester to pick the zombie as target and start its attack
        // animation.
        world.tick(1);
        assertSame(zombie, harvester.m_5448_());
        assertEquals(EntityMorbidHarvester.animationAttack, harvester.getAnimation());
        return zombie;
    }

    @Test
    void meleeHitHurtsLessTheDamageWardAndHeals() {
        Zombie zombie = strikeZombieWearing(ModEnchantments.ENCHANTMENT_DECR_MORBID_DAMAGE.get());
        // A 40-damage hit less 2 levels at 5% each: 40 × 0.9 = 36, which leaves 64.
        assertEquals(100.0F - 36.0F, zombie.m_21223_(), 1e-4F);
        // The hit heals the harvester by 5, from 400 to 405.
        assertEquals(405.0F, harvester.m_21223_());
    }

    @Test
    void meleeHitDoesNotHealFromAWearerOfDecrMorbidHeal() {
        Zombie zombie = strikeZombieWearing(ModEnchantments.ENCHANTMENT_DECR_MORBID_HEAL.get());
        // The full 40 lands, and with no healing the harvester stays at 400.
        assertEquals(60.0F, zombie.m_21223_());
        assertEquals(400.0F, harvester.m_21223_());
    }

    @Test
    void repeatedHitsStartABlockThatRefusesDamageAndSendsItsTick() {
        // The player stands 60 blocks away along x, out of melee reach, so hits build up with no
        // reply.
        ServerPlayer player = world.player(60.5D, 0.5D);
        // Made before any tick so that it can pick up the tick the server passes on.
        EntityMorbidHarvester copy = TestWorld.clientCopy(harvester);
        world.tick(1);
        int hits = 0;
        // Animation ID 2 is the block; the cap of 10 hits ends the loop if the harvester never
        // blocks.
        while (harvester.getAnimationID() != 2 && hits < 10) {
            harvester.m_6469_(new DamageSource(player), 1.0F);
            world.tick(1);
            hits++;
        }
        // A block may start once more than 3 hits are counted, and must from the 6th.
        assertTrue(hits >= 5 && hits <= 7, "blocked at hit " + hits);
        float health = harvester.m_21223_();
        world.tick(44);
        // The block's tick was 1 when the loop ended, and 44 more ticks bring it to 45.
        assertEquals(45, harvester.getAnimationTick());
        // While the harvester blocks, the hit is refused: m_6469_ returns false and m_21223_ is
        // unchanged.
        assertFalse(harvester.m_6469_(new DamageSource(player), 1.0F));
        assertEquals(health, harvester.m_21223_());
        // The refused hit sets the block's tick back to 40, and the client copy must read 40 as
        // well.
        assertEquals(40, harvester.getAnimationTick());
        assertEquals(40, copy.getAnimationTick());
    }

    @Test
    void blockHeldPast80TicksTurnsIntoAKnockBackThatHitsAndHealsWithinReach() {
        harvester.m_21153_(300.0F);
        // Starts the block directly instead of through repeated hits.
        harvester.setBlocking();
        for (int tick = 0; tick < 81; tick++) {
            // A hit with no attacker on each of 81 ticks takes the block past 80 ticks.
            harvester.m_6469_(new DamageSource(null), 1.0F);
            world.tick(1);
        }
        // After 81 ticks the harvester is still blocking, until the next hit.
        assertEquals(2, harvester.getAnimationID());
        // Distances from the harvester at x 0.5 are 2.8 for near, 2.0 for warded and 3.1 for far,
        // so only far is out of reach.
        Zombie near = world.zombie(3.3D, 0.5D);
        Zombie warded = world.zombie(-1.5D, 0.5D);
        warded.m_8061_(EquipmentSlot.FEET, enchanted(new ItemStack(Items.f_42686_), ModEnchantments.ENCHANTMENT_DECR_MORBID_HEAL.get(), 1));
        Zombie far = world.zombie(3.6D, 0.5D);
        // This hit turns the held block into animation 3, the knock-back.
        harvester.m_6469_(new DamageSource(null), 1.0F);
        assertEquals(3, harvester.getAnimationID());

        world.tick(1);
        assertEquals(60.0F, near.m_21223_());
        assertEquals(60.0F, warded.m_21223_());
        assertEquals(100.0F, far.m_21223_());
        // The knock-back pushes the near zombie toward positive x, away from the harvester.
        assertTrue(near.m_20184_().m_7094_() > 0.0D);
        // 5 for the landed hit and 10 for the knock-back, from the one target that allows healing.
        assertEquals(315.0F, harvester.m_21223_());
    }

    @Test
    void hitCountClearsAfter100QuietTicks() {
        ServerPlayer player = world.player(60.5D, 0.5D);
        world.tick(1);
        // Two hits from the distant player, each followed by one tick.
        for (int hit = 0; hit < 2; hit++) {
            harvester.m_6469_(new DamageSource(player), 1.0F);
            world.tick(1);
        }
        world.tick(100);
        // 101 ticks after the last hit the count still holds; one tick later it is cleared.
        assertEquals(2, harvester.timesHitWithoutPayback);
        world.tick(1);
        assertEquals(0, harvester.timesHitWithoutPayback);
    }

    private long dropsAfterDeath(ItemStack weapon, int ticks) {
        ServerPlayer player = world.player(60.5D, 0.5D);
        player.m_8061_(EquipmentSlot.MAINHAND, weapon);
        // 500 equals the harvester's full m_21223_ reading, so one hit kills it.
        harvester.m_6469_(new DamageSource(player), 500.0F);
        world.tick(ticks);
        long arms = 0;
        // Counts only item entities that hold the arm and ignores any other drop.
        for (Entity entity : world.level.m_8583_()) {
            arms += entity instanceof ItemEntity item && item.getItem().m_41720_() == ModItems.MORBID_HARVESTER_ARM.get() ? 1 : 0;
        }
        return arms;
    }

    @Test
    void deathRainsXpAndArrowsThenRemovesTheHarvesterAtTick99() {
        // Without looting, one arm drops and the harvester is still present at tick 99.
        assertEquals(1, dropsAfterDeath(ItemStack.f_41583_, 99));
        assertFalse(harvester.isRemoved());
        world.tick(1);
        assertTrue(harvester.isRemoved());
        assertEquals(20, world.level.particles.size());
        int xp = 0;
        int arrows = 0;
        for (Entity entity : world.level.m_8583_()) {
            xp += entity instanceof ExperienceOrb orb ? orb.value : 0;
            arrows += entity instanceof Arrow ? 1 : 0;
        }
        // Orb values are summed, so the total of 15000 holds however it is split between orbs.
        assertEquals(15 * 1000, xp);
        // 474 arrows in all.
        assertEquals(79 * 6, arrows);
    }

    @Test
    void lootingDropsASecondArm() {
        // Looting level 1 adds one arm, and 0 ticks shows that both arms are there as soon as the
        // hit lands.
        assertEquals(2, dropsAfterDeath(enchanted(new ItemStack(Items.f_42686_), Enchantments.MOB_LOOTING, 1), 0));
    }

    @Test
    void bossBarFollowsHealthViewersAndName() {
        ServerPlayer player = world.player(60.5D, 0.5D);
        // m_6457_ with the player puts them on the bar, and m_6452_ takes them off again at the
        // end.
        harvester.m_6457_(player);
        BossEvent bar = player.f_8906_.bossEvents.iterator().next();
        assertEquals("entity.morbid.morbid_harvester", bar.getName().getString());
        harvester.m_21153_(250.0F);
        world.tick(1);
        // 250 of 500 gives a progress of 0.5.
        assertEquals(0.5F, bar.getProgress());
        harvester.m_6593_(Component.m_237115_("Reaper"));
        assertEquals("Reaper", bar.getName().getString());
        CompoundTag tag = new CompoundTag();
        tag.putString("CustomName", "Grim");
        // Reading a tag with CustomName renames the bar too, not only m_6593_.
        harvester.m_7378_(tag);
        assertEquals("Grim", bar.getName().getString());
        harvester.m_6452_(player);
        assertTrue(player.f_8906_.bossEvents.isEmpty());
    }

    @Test
    void soundsAreTheOnesTheHarvesterNames() {
        assertSame(SoundEvents.f_12381_, harvester.m_7975_(new DamageSource(null)));
        assertSame(SoundEvents.f_12424_, harvester.m_5592_());
        // m_7515_ returns null, so no sound is given for it.
        assertNull(harvester.m_7515_());
        harvester.m_7355_(harvester.m_20183_(), Blocks.AIR.m_49966_());
        // m_7355_ at the harvester's own position over air plays f_12383_ once and nothing else.
        assertEquals(List.of(SoundEvents.f_12383_), world.level.sounds);
    }
}
