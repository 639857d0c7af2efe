/*
 * Checks what the mod sets up once it is loaded through TestWorld: one entity, three enchantments,
 * two items and exactly two network message types, then the harvester's attribute values, which
 * creative tab holds the arm and which holds the egg, and that the named resource files are on the
 * classpath. Each test gets its own TestWorld, while the loaded mod itself is shared through
 * TestWorld.LOADER.
 */
package com.garneto.morbid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.garneto.morbid.common.entity.EntityMorbidHarvester;
import com.garneto.morbid.common.entity.ModEntities;
import com.garneto.morbid.common.item.ModItems;
import com.garneto.morbid.common.network.ECNetworkManager;
import com.garneto.morbid.common.network.MessageSetAnimationTick;
import com.garneto.morbid.common.network.MessageSummonHarvester;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.registries.ForgeRegistries;

class MorbidTest {
    private final TestWorld world = new TestWorld();

    @Test
    void loadingRegistersEverythingTheModOffers() {
        assertInstanceOf(Morbid.class, TestWorld.LOADER.mod);
        assertEquals(ModEntities.MORBID_HARVESTER.get(), ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("morbid:morbid_harvester")));
        // Passing the name as the failure message makes a failure say which enchantment is
        // missing.
        for (String name : List.of("decr_morbid_damage", "decr_morbid_heal", "decr_morbid_prot")) {
            assertNotNull(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(Morbid.MODID, name)), name);
        }
        assertEquals(ModItems.MORBID_HARVESTER_ARM.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("morbid:morbid_harvester_arm")));
        assertEquals(ModItems.MORBID_HARVESTER_SPAWN_EGG.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("morbid:morbid_harvester_spawn_egg")));
        // Set equality fails on an extra message type as well as on a missing one.
        assertEquals(Set.of(MessageSetAnimationTick.class, MessageSummonHarvester.class), ECNetworkManager.networkWrapper.getMessageTypes());
    }

    @Test
    void harvesterHasItsAttributes() {
        EntityMorbidHarvester harvester = world.harvester();
        assertEquals(500.0F, harvester.m_21223_());
        // The two arrays pair by index, so expected[i] is the value read for attributes[i], and a
        // new attribute needs its value at the same position.
        double[] expected = { 500, 40, 20, 0.35, 40 };
        Attribute[] attributes = { Attributes.f_22276_, Attributes.f_22281_, Attributes.f_22284_, Attributes.f_22279_, Attributes.f_22277_ };
        for (int i = 0; i < attributes.length; i++) {
            assertEquals(expected[i], harvester.m_21051_(attributes[i]).getValue());
        }
    }

    @Test
    void armAndEggGoInTheirTabsAndTheEggMakesAHarvester() {
        // Each tab must hold exactly that one item, so a second item in either tab fails the test.
        assertEquals(List.of(ModItems.MORBID_HARVESTER_ARM.get()), TestWorld.LOADER.tabContents.get(CreativeModeTabs.f_256797_));
        assertEquals(List.of(ModItems.MORBID_HARVESTER_SPAWN_EGG.get()), TestWorld.LOADER.tabContents.get(CreativeModeTabs.f_256731_));
        // The egg's entity type builds a harvester straight into the test level, without the egg
        // being used.
        assertInstanceOf(EntityMorbidHarvester.class, ModItems.MORBID_HARVESTER_SPAWN_EGG.get().getType().m_20615_(world.level));
    }

    @Test
    void resourcesTheCodeNamesAreShipped() {
        for (String path : List.of("META-INF/mods.toml", "pack.mcmeta", "assets/morbid/lang/en_us.json", "assets/morbid/textures/entity/morbid_harvester.png",
                "assets/morbid/textures/item/morbid_harvester_arm.png", "assets/morbid/models/item/morbid_harvester_spawn_egg.json")) {
            // The path is the failure message, naming the file that could not be found.
            assertNotNull(getClass().getClassLoader().getResource(path), path);
        }
    }
}
