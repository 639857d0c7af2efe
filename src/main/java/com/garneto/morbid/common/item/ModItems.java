/*
 * Sets up a deferred item register keyed to the mod id and queues two entries on it: a sword-type
 * harvester arm and a spawn egg for the harvester entity. Each RegistryObject resolves only after
 * Forge fires the item registry event for this register.
 */
package com.garneto.morbid.common.item;

import com.garneto.morbid.Morbid;
import com.garneto.morbid.common.entity.ModEntities;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, Morbid.MODID);
    public static final RegistryObject<SwordItem> MORBID_HARVESTER_ARM = ITEMS.register("morbid_harvester_arm", ItemHarvesterArm::new);
    /**
     * The egg takes the entity supplier, then its base and spot colours as packed RGB ints.
     */
    public static final RegistryObject<ForgeSpawnEggItem> MORBID_HARVESTER_SPAWN_EGG = ModItems.ITEMS.register("morbid_harvester_spawn_egg", () -> new ForgeSpawnEggItem(ModEntities.MORBID_HARVESTER,1710618,9983014,new Item.Properties()));
}
