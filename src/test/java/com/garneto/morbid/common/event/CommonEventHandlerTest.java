/*
 * Posts events through MinecraftForge.EVENT_BUS and adds entities to the level to check the mod's
 * common handlers: the summoning ritual on a right-clicked block, the flee goal a pig receives,
 * refusing the harvester's old arrows as they join, and the damage scaling from the three
 * enchantments. Each test builds a fresh TestWorld with one player at (2.5, 2.5).
 */
package com.garneto.morbid.common.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garneto.morbid.TestWorld;
import com.garneto.morbid.common.enchantment.ModEnchantments;
import com.garneto.morbid.common.entity.EntityMorbidHarvester;
import com.garneto.morbid.common.item.ModItems;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

class CommonEventHandlerTest {
    private final TestWorld world = new TestWorld();
    private final ServerPlayer player = world.player(2.5D, 2.5D);

    private long summon(ItemStack held) {
        // summon places blocks at y 62 and y 64 only, so a test that wants y 63 filled sets it
        // itself.
        world.level.m_7731_(new BlockPos(0, 62, 0), Blocks.f_50080_.m_49966_(), 3);
        world.level.m_7731_(new BlockPos(0, 64, 0), Blocks.f_50312_.m_49966_(), 3);
        player.m_8061_(EquipmentSlot.MAINHAND, held);
        // Right-clicks the block at y 64 with the given stack in the main hand.
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, new BlockPos(0, 64, 0)));
        long harvesters = 0;
        // Counts every harvester in the level, so a second summon in the same test adds to the
        // earlier count.
        for (Entity entity : world.level.m_8583_()) {
            harvesters += entity instanceof EntityMorbidHarvester ? 1 : 0;
        }
        return harvesters;
    }

    @Test
    void ritualUsesAStarAndSummonsAHarvesterAtTheSkull() {
        world.level.m_7731_(new BlockPos(0, 63, 0), Blocks.f_50080_.m_49966_(), 3);
        ItemStack stars = new ItemStack(Items.f_42686_, 2);
        assertEquals(1, summon(stars));
        // Each summon uses one item from the stack.
        assertEquals(1, stars.getCount());
        Explosion blast = world.level.explosions.get(0);
        // The blast is at the clicked block's coordinates with radius 2, and its source is the new
        // harvester.
        assertEquals(List.of(0.0D, 64.0D, 0.0D, 2.0D), List.of(blast.x, blast.y, blast.z, (double) blast.radius));
        Entity harvester = world.level.m_6815_(blast.source.m_19879_());
        // The harvester itself stands in the middle of that block column.
        assertEquals(0.5D, harvester.m_20185_());
        assertEquals(64.0D, harvester.m_20186_());
        assertEquals(0.5D, harvester.m_20189_());

        player.creative = true;
        // In creative mode the ritual takes no item, so the count stays at 1.
        summon(stars);
        assertEquals(1, stars.getCount());
    }

    @Test
    void ritualFailsOnPeacefulWithAnotherItemOrWithoutTheStructure() {
        world.level.m_7731_(new BlockPos(0, 63, 0), Blocks.f_50080_.m_49966_(), 3);
        // Holding the arm instead of f_42686_ summons nothing.
        assertEquals(0, summon(new ItemStack(ModItems.MORBID_HARVESTER_ARM.get())));
        world.level.difficulty = Difficulty.PEACEFUL;
        assertEquals(0, summon(new ItemStack(Items.f_42686_)));
        world.level.difficulty = Difficulty.NORMAL;
        world.level.m_7731_(new BlockPos(0, 63, 0), Blocks.AIR.m_49966_(), 3);
        assertEquals(0, summon(new ItemStack(Items.f_42686_)));
        // None of the three failed attempts causes an explosion.
        assertTrue(world.level.explosions.isEmpty());
    }

    @Test
    void mobsWithoutAttackDamageFleeTheHarvester() {
        Pig pig = world.add(EntityType.PIG.m_20615_(world.level), 5.0D, 5.0D);
        // The flee goal must be the pig's first goal, at priority 0.
        WrappedGoal first = pig.f_21345_.getAvailableGoals().get(0);
        assertEquals(0, first.getPriority());
        AvoidEntityGoal<?> flee = (AvoidEntityGoal<?>) first.getGoal();
        assertEquals(EntityMorbidHarvester.class, flee.avoidClass);
        assertEquals(16.0F, flee.maxDist);
        assertEquals(0.65D, flee.walkSpeedModifier);
        assertEquals(0.65D, flee.sprintSpeedModifier);

        Zombie zombie = world.add(EntityType.ZOMBIE.m_20615_(world.level), 5.0D, 5.0D);
        // The zombie gets no goal at all.
        assertTrue(zombie.f_21345_.getAvailableGoals().isEmpty());
    }

    @Test
    void onlyTheHarvestersOldArrowsAreRemovedAsTheyJoin() {
        EntityMorbidHarvester harvester = world.harvester();
        Arrow old = new Arrow(world.level, harvester);
        old.f_19797_ = 61;
        Arrow young = new Arrow(world.level, harvester);
        young.f_19797_ = 60;
        Arrow another = new Arrow(world.level, player);
        another.f_19797_ = 61;
        // With f_19797_ at 61, the harvester's arrow is refused by m_7967_; at 60 it joins.
        assertFalse(world.level.m_7967_(old));
        assertTrue(world.level.m_7967_(young));
        // An arrow from any other owner joins, whatever its f_19797_.
        assertTrue(world.level.m_7967_(another));
    }

    @Test
    void enchantmentsScaleTheDamageBetweenHarvesterAndPlayer() {
        EntityMorbidHarvester harvester = world.harvester();
        player.m_21051_(Attributes.f_22276_).setBaseValue(100.0D);
        player.m_21153_(100.0F);
        // Levels 2 and 1 add up to 3 levels, or 15% off: 40 × 0.85 = 34.
        player.m_8061_(EquipmentSlot.HEAD, TestWorld.enchanted(new ItemStack(Items.f_42686_), ModEnchantments.ENCHANTMENT_DECR_MORBID_DAMAGE.get(), 2));
        player.m_8061_(EquipmentSlot.FEET, TestWorld.enchanted(new ItemStack(Items.f_42686_), ModEnchantments.ENCHANTMENT_DECR_MORBID_DAMAGE.get(), 1));
        player.m_6469_(new DamageSource(harvester), 40.0F);
        assertEquals(100.0F - 34.0F, player.m_21223_(), 1e-4F);

        player.m_8061_(EquipmentSlot.MAINHAND, TestWorld.enchanted(new ItemStack(ModItems.MORBID_HARVESTER_ARM.get()), ModEnchantments.ENCHANTMENT_DECR_MORBID_PROT.get(), 3));
        // Level 3 of the weapon enchantment adds 60%: 5 × 1.6 = 8.
        harvester.m_6469_(new DamageSource(player), 5.0F);
        assertEquals(500.0F - 8.0F, harvester.m_21223_(), 1e-4F);
    }
}
