// Stand-in for Forge's client-side item extensions, which an item hands over in initializeClient.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
    static IClientItemExtensions of(ItemStack stack) {
        return (IClientItemExtensions) stack.m_41720_().getRenderPropertiesInternal();
    }

    BlockEntityWithoutLevelRenderer getCustomRenderer();
}
