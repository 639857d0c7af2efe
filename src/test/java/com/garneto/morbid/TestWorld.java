/*
 * Sets up what the tests share: the mod loaded once for the client side, and a new server and
 * server level for each instance. Its helpers place entities at height 64 in that level, build a
 * client copy of a harvester, step the level one tick at a time and enchant stacks in place.
 */
package com.garneto.morbid;

import com.garneto.morbid.common.entity.EntityMorbidHarvester;
import com.garneto.morbid.common.entity.ModEntities;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/**
 * The mod loaded once, as the game loads it, and a fresh server level for each test.
 */
public class TestWorld {
    /**
     * Static, so loading runs once when the class is first used, and every test class sees the
     * same loader.
     */
    public static final ModLoader LOADER = load();
    public final MinecraftServer server = new MinecraftServer();
    public final ServerLevel level = new ServerLevel();

    private static ModLoader load() {
        try {
            return ModLoader.load(Dist.CLIENT);
        } catch (Exception e) {
            // Wraps the checked exception so that load can initialise a static field; thrown
            // there, it surfaces as ExceptionInInitializerError.
            throw new IllegalStateException(e);
        }
    }

    public <T extends Entity> T add(T entity, double x, double z) {
        // Every helper uses height 64, so tests only choose x and z.
        entity.m_6034_(x, 64.0D, z);
        level.m_7967_(entity);
        return entity;
    }

    public EntityMorbidHarvester harvester() {
        return add(ModEntities.MORBID_HARVESTER.get().m_20615_(level), 0.5D, 0.5D);
    }

    public ServerPlayer player(double x, double z) {
        ServerPlayer player = add(new ServerPlayer(level), x, z);
        // Also added to the server's player list, not only to the level.
        server.m_6846_().m_11314_().add(player);
        return player;
    }

    /**
     * A zombie with 100 health, so that one harvester hit leaves it alive.
     */
    public Zombie zombie(double x, double z) {
        Zombie zombie = add(EntityType.ZOMBIE.m_20615_(level), x, z);
        zombie.m_21051_(Attributes.f_22276_).setBaseValue(100.0D);
        zombie.m_21153_(100.0F);
        return zombie;
    }

    /**
     * The client's copy of a harvester, under the same id, in the client's level.
     */
    public static EntityMorbidHarvester clientCopy(EntityMorbidHarvester harvester) {
        Level client = new Level(true);
        EntityMorbidHarvester copy = ModEntities.MORBID_HARVESTER.get().m_20615_(client);
        // Sharing the server harvester's id lets anything that looks the entity up by id on the
        // client find this copy.
        copy.setId(harvester.m_19879_());
        client.m_7967_(copy);
        // Sets f_91074_ on the object that m_91087_ returns to a LocalPlayer in the copy's level,
        // and each call replaces the one set before.
        Minecraft.m_91087_().f_91074_ = new LocalPlayer(client);
        return copy;
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    public static ItemStack enchanted(ItemStack stack, Enchantment enchantment, int level) {
        // Changes and returns the same stack, so callers can enchant a stack inline while
        // equipping it.
        stack.m_41663_(enchantment, level);
        return stack;
    }
}
