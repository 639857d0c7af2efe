package com.garneto.morbid.client.model.item;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraftforge.client.model.BakedModelWrapper;

/**
 * Joins the arm's two baked models: the GUI keeps the vanilla model, every other view hands over to
 * the extra one.
 */
public class SimpleBakedModel extends BakedModelWrapper<BakedModel> {
    private final BakedModel extraModel;

    public SimpleBakedModel(BakedModel vanillaModel, BakedModel extraModel) {
        super(vanillaModel);
        this.extraModel = extraModel;
    }

    @Override
    public BakedModel applyTransform(ItemDisplayContext transformType, PoseStack poseStack, boolean applyLeftHandTransform) {
        if (transformType == ItemDisplayContext.GUI) {
            return super.applyTransform(transformType, poseStack, applyLeftHandTransform);
        }
        return extraModel.applyTransform(transformType, poseStack, applyLeftHandTransform);
    }
}
