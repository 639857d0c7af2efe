// Stand-in for Forge's entity renderer events.
package net.minecraftforge.client.event;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.Event;

public class EntityRenderersEvent extends Event {
    public static class RegisterRenderers extends EntityRenderersEvent {
        /**
         * This stub builds the renderer at once, while Forge keeps the provider for later.
         */
        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType, EntityRendererProvider<T> entityRendererProvider) {
            Minecraft.m_91087_().entityRenderers.put(entityType, entityRendererProvider.create(new EntityRendererProvider.Context()));
        }
    }
}
