/*
 * Wires client-side rendering for the harvester on the mod bus. It binds the entity type to
 * RenderMorbidHarvester and asks the model loader to load an extra arm model. After baking, it
 * wraps the arm item's normal model together with that extra model in a SimpleBakedModel. The
 * extra model has to be registered in onModelRegistry, or modifyBakingResult finds nothing to
 * wrap.
 */
package com.garneto.morbid.client.render.entity;

import com.garneto.morbid.Morbid;
import com.garneto.morbid.client.model.item.SimpleBakedModel;
import com.garneto.morbid.common.entity.ModEntities;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = Morbid.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class RenderFactories {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {

    }
    @SubscribeEvent
    public static void entityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference is the renderer factory, so each renderer receives the context
        // that RenderMorbidHarvester passes on to MobRenderer.
        event.registerEntityRenderer(ModEntities.MORBID_HARVESTER.get(), RenderMorbidHarvester::new);
    }

    @SubscribeEvent
    public static void onModelRegistry(ModelEvent.RegisterAdditional event) {
        // The "inventory" variant here must match the key that modifyBakingResult looks up as
        // locationExtra.
        event.register(new ModelResourceLocation(new ResourceLocation(Morbid.MODID, "morbid_harvester_arm_model"), "inventory"));
    }

    @SubscribeEvent
    public static void modifyBakingResult(ModelEvent.ModifyBakingResult event) {
        ModelResourceLocation location = new ModelResourceLocation(new ResourceLocation(Morbid.MODID, "morbid_harvester_arm"), "inventory");
        ModelResourceLocation locationExtra = new ModelResourceLocation(new ResourceLocation(Morbid.MODID, "morbid_harvester_arm_model"), "inventory");

        BakedModel vanillaModel = event.getModels().get(location);
        BakedModel bakedModelExtra = event.getModels().get(locationExtra);
        // If either model is absent from the baked map, the arm keeps its plain model instead of
        // being wrapped.
        if (vanillaModel == null || bakedModelExtra == null) {
            return;
        }

        // Putting the wrapper under the original key replaces the arm item's model in place, so
        // nothing else has to look it up by a new name.
        event.getModels().put(location, new SimpleBakedModel(vanillaModel, bakedModelExtra));
    }
}
