/*
 * Registers the harvester entity type through a deferred register keyed to the mod id, and on the
 * mod event bus supplies that type's attribute set when the attribute-creation event fires. The
 * type only exists once Forge runs registration for this register, so registerAttributes depends
 * on that having happened first.
 */
package com.garneto.morbid.common.entity;

import com.garneto.morbid.Morbid;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, modid = Morbid.MODID)
public class ModEntities {
    /**
     * Entries added to this register are built by their suppliers only when Forge runs
     * registration for it, not when the class loads.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, Morbid.MODID);

    /**
     * The builder gets the constructor reference and the MONSTER category, and the string passed
     * last is the mod id joined to the same "morbid_harvester" path used as the registry name.
     */
    public static final RegistryObject<EntityType<EntityMorbidHarvester>> MORBID_HARVESTER = ENTITY_TYPES.register("morbid_harvester", () -> EntityType.Builder.m_20704_(EntityMorbidHarvester::new, MobCategory.MONSTER)
            .m_20719_().m_20699_(0.9F, 2.5F).setTrackingRange(64).setShouldReceiveVelocityUpdates(true).m_20712_(
            new ResourceLocation(Morbid.MODID, "morbid_harvester").toString()));

    /**
     * The game makes no living entity whose type has no attributes.
     */
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // RegistryObject.get throws if the entry has not been registered, so this lookup relies on
        // the attribute event firing after registration.
        event.put(MORBID_HARVESTER.get(), EntityMorbidHarvester.createAttributes().m_22265_());
    }
}
