/*
 * Serves as the mod's entry point. Its constructor attaches the entity, enchantment and item
 * deferred registers to the mod event bus, registers a common event handler on the game-wide Forge
 * bus, and sets up the network packets.
 */
package com.garneto.morbid;

import com.garneto.morbid.common.enchantment.ModEnchantments;
import com.garneto.morbid.common.entity.ModEntities;
import com.garneto.morbid.common.event.CommonEventHandler;
import com.garneto.morbid.common.item.ModItems;
import com.garneto.morbid.common.network.ECNetworkManager;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(Morbid.MODID)
public class Morbid
{
    public static final String MODID = "morbid";
    public static final String NAME = "The Morbid Reborn Reborn";
    public static final String VERSION = "1.0.0";

    public Morbid()
    {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // These deferred registers only take effect once attached to the mod bus here, and every
        // RegistryObject.get() elsewhere in the mod depends on that.
        ModEntities.ENTITY_TYPES.register(modEventBus);
        ModEnchantments.ENCHANTMENTS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);

        MinecraftForge.EVENT_BUS.register(new CommonEventHandler());

        ECNetworkManager.registerPackets();
    }
}
