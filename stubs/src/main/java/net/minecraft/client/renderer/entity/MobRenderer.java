// Stand-in for Minecraft's mob renderer: poses the model from the mob's state, then draws it with the mob's texture.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> extends EntityRenderer<T> {
    protected final M model;

    public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
    }

    @Override
    public void render(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Unlike Minecraft's, no body rotation, scale, overlay or render layers are applied before
        // drawing.
        model.m_6973_(entity, entity.walkPosition, entity.walkSpeed, entity.f_19797_ + partialTicks, entity.yHeadRot - entity.yRot, entity.xRot);
        model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110446_(m_5478_(entity))), packedLight, 0, 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
