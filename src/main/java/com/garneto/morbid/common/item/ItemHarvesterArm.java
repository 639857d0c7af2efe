package com.garneto.morbid.common.item;

import com.garneto.morbid.client.render.item.RenderItemHarvesterArm;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * The harvester's dropped arm, used as a sword. Its item models have parent builtin/entity, so the
 * game draws it with RenderItemHarvesterArm.
 */
public class ItemHarvesterArm extends SwordItem {
    public ItemHarvesterArm() {
        super(Tiers.IRON, 3, -2.4F, new Item.Properties());
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                return new RenderItemHarvesterArm(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_());
            }
        });
    }
}
