/*
 * Adds the harvester arm item to one creative tab and its spawn egg to another as each tab's
 * contents are built; every other tab is left unchanged.
 */
package com.garneto.morbid;

import com.garneto.morbid.common.item.ModItems;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, modid = Morbid.MODID)
public class ModCreativeTab {
    @SubscribeEvent
    public static void buildContents(BuildCreativeModeTabContentsEvent event){
        // Tab keys are compared by reference, so each item goes only to the tab whose key matches.
        if(event.getTabKey() == CreativeModeTabs.f_256797_){
            event.m_246326_(ModItems.MORBID_HARVESTER_ARM.get());
        }else if(event.getTabKey() == CreativeModeTabs.f_256731_){
            event.m_246326_(ModItems.MORBID_HARVESTER_SPAWN_EGG.get());
        }
    }
}
