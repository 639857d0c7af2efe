// Stand-in for Minecraft's item, with Forge's hook that takes its client extensions.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.world.level.ItemLike;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class Item implements ItemLike {
    private Object renderProperties;

    public Item(Item.Properties properties) {
        // This stub calls initializeClient on any side, while Forge calls it only on the client.
        initializeClient(extensions -> renderProperties = extensions);
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
    }

    public Object getRenderPropertiesInternal() {
        return renderProperties;
    }

    public static class Properties {
    }
}
