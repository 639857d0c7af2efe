// Stand-in for Minecraft's model baked from a builtin/entity parent: drawn by the item's own renderer, with no transforms of its own.
package net.minecraft.client.resources.model;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.item.ItemDisplayContext;

public class BuiltInModel implements BakedModel {
    @Override
    public BakedModel applyTransform(ItemDisplayContext transformType, PoseStack poseStack, boolean applyLeftHandTransform) {
        return this;
    }
}
