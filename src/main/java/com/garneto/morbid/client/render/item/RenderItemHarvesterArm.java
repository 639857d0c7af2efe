/*
 * Draws the harvester arm item by rendering one limb of the entity model instead of a flat sprite.
 * The render override chooses a texture and a set of rotations, offset and scale from the display
 * context. It then passes the posed stack to renderArm, which builds a fresh model and draws only
 * its upperArm1 part with a render type made from the chosen texture.
 */
package com.garneto.morbid.client.render.item;

import com.garneto.morbid.client.model.entity.ModelMorbidHarvester;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class RenderItemHarvesterArm extends BlockEntityWithoutLevelRenderer {

    private static final ResourceLocation ENTITY_TEXTURE = new ResourceLocation("morbid:textures/entity/morbid_harvester.png");
    private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("morbid:textures/item/morbid_harvester_arm.png");

    public RenderItemHarvesterArm(BlockEntityRenderDispatcher dispatcher, EntityModelSet modelSet){
        super(dispatcher, modelSet);
    }

    @Override
    public void m_108829_(ItemStack stack, ItemDisplayContext transformType, PoseStack matrixStack, MultiBufferSource buffer, int combinedLight, int combinedOverlay) {
        ResourceLocation texture;
        // Only the GUI uses the item texture; every other context uses the entity texture, so the
        // held arm matches the mob.
        if (transformType == ItemDisplayContext.GUI) {
            texture = GUI_TEXTURE;
        } else {
            texture = ENTITY_TEXTURE;
        }

        // There are three cases: GUI, other non-first-person contexts, and first person. The last
        // two share their rotations and offset and differ only in scale, 1.0 against 0.75.
        if (transformType != ItemDisplayContext.FIRST_PERSON_LEFT_HAND && transformType != ItemDisplayContext.FIRST_PERSON_RIGHT_HAND) {
            if (transformType == ItemDisplayContext.GUI) {
                // Each branch brackets its transforms between this call and the one after
                // renderArm, so they don't leak into the caller's stack; dropping either call
                // leaves the stack unbalanced.
                matrixStack.m_85836_();
                matrixStack.m_252781_(Axis.f_252529_.m_252977_(5.0F));
                matrixStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
                matrixStack.m_252781_(Axis.f_252403_.m_252977_(-150.0F));
                matrixStack.m_85837_(0.3F, -0.4F, -0.5F);
                matrixStack.m_85841_(1.0F, 1.0F, 1.0F);

                renderArm(matrixStack, buffer, combinedLight, combinedOverlay, texture);
                matrixStack.m_85849_();
            } else {
                matrixStack.m_85836_();
                matrixStack.m_252781_(Axis.f_252529_.m_252977_(-50.0F));
                // A turn of -361 degrees is one degree past a full turn, so it acts as a -1 degree
                // tilt.
                matrixStack.m_252781_(Axis.f_252436_.m_252977_(-361.0F));
                matrixStack.m_252781_(Axis.f_252403_.m_252977_(-180.0F));
                matrixStack.m_85837_(-0.1F, 0.2F, 1.0F);
                matrixStack.m_85841_(1.0F, 1.0F, 1.0F);

                renderArm(matrixStack, buffer, combinedLight, combinedOverlay, texture);
                matrixStack.m_85849_();
            }
        } else {
            matrixStack.m_85836_();
            matrixStack.m_252781_(Axis.f_252529_.m_252977_(-50.0F));
            matrixStack.m_252781_(Axis.f_252436_.m_252977_(-361.0F));
            matrixStack.m_252781_(Axis.f_252403_.m_252977_(-180.0F));
            matrixStack.m_85837_(-0.1F, 0.2F, 1.0F);
            // In first-person views the arm is drawn at three quarters of its size.
            matrixStack.m_85841_(0.75F, 0.75F, 0.75F);

            renderArm(matrixStack, buffer, combinedLight, combinedOverlay, texture);
            matrixStack.m_85849_();
        }
    }

    private void renderArm(PoseStack matrixStack, MultiBufferSource buffer, int combinedLight, int combinedOverlay, ResourceLocation texture) {
        // A new model is built on every render call, and then only upperArm1 is drawn with the
        // given light and overlay.
        ModelMorbidHarvester model = new ModelMorbidHarvester();

        VertexConsumer builder = buffer.m_6299_(RenderType.m_110446_(texture));

        model.upperArm1.render(matrixStack, builder, combinedLight, combinedOverlay);
    }
}
