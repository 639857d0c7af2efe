/*
 * Opens the mod's single SimpleChannel and registers its two message types. It also broadcasts any
 * registered message from the server to every connected player. registerPackets must run before
 * sendToAll, because networkWrapper stays null until then.
 */
package com.garneto.morbid.common.network;

import com.garneto.morbid.Morbid;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.server.ServerLifecycleHooks;

public class ECNetworkManager {

    /**
     * Both sides must report this same string; otherwise the channel rejects the connection.
     */
    private static final String PROTOCOL_VERSION = "1";

    public static SimpleChannel networkWrapper;
    /**
     * Each registration takes the next id, so client and server must register messages in the same
     * order.
     */
    private static int packetId = 0;

    public static void registerPackets() {
        networkWrapper = NetworkRegistry.newSimpleChannel(new ResourceLocation(Morbid.MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

        networkWrapper.registerMessage(packetId++, MessageSetAnimationTick.class, MessageSetAnimationTick::write, MessageSetAnimationTick::read, MessageSetAnimationTick.Handler::onMessage);
        networkWrapper.registerMessage(packetId++, MessageSummonHarvester.class, MessageSummonHarvester::write, MessageSummonHarvester::read, MessageSummonHarvester.Handler::onMessage);
    }

    /**
     * Needs a running server, since it reaches players through getCurrentServer. It sends
     * client-bound to each player in that list.
     */
    public static <MSG> void sendToAll(MSG message) {
        for (ServerPlayer player : ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_()) {
            networkWrapper.sendTo(message, player.f_8906_.f_9742_, NetworkDirection.PLAY_TO_CLIENT);
        }
    }
}
