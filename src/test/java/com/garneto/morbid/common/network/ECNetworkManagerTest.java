/*
 * Checks two mod messages end to end: a summon request sent from the client side must leave one
 * harvester in the server level at the requested block, and a broadcast animation tick must reach
 * a client copy of that harvester.
 */
package com.garneto.morbid.common.network;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.garneto.morbid.TestWorld;
import com.garneto.morbid.common.entity.EntityMorbidHarvester;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

class ECNetworkManagerTest {
    private final TestWorld world = new TestWorld();

    @Test
    void summonRequestMakesAHarvesterWhoseClientCopyTakesTheSentTick() {
        ServerPlayer player = world.player(0.5D, 0.5D);
        Minecraft.m_91087_().connection = player.f_8906_.f_9742_;
        ECNetworkManager.networkWrapper.sendToServer(new MessageSummonHarvester(3, 65, -2));
        List<EntityMorbidHarvester> harvesters = new ArrayList<>();
        for (Entity entity : world.level.m_8583_()) {
            if (entity instanceof EntityMorbidHarvester harvester) {
                harvesters.add(harvester);
            }
        }
        assertEquals(1, harvesters.size());
        EntityMorbidHarvester harvester = harvesters.get(0);
        // The request names block (3, 65, -2), and x and z land on block centres: 3 + 0.5 = 3.5
        // and -2 + 0.5 = -1.5, while y stays 65.0.
        assertEquals(List.of(3.5D, 65.0D, -1.5D), List.of(harvester.m_20185_(), harvester.m_20186_(), harvester.m_20189_()));

        EntityMorbidHarvester copy = TestWorld.clientCopy(harvester);
        ECNetworkManager.sendToAll(new MessageSetAnimationTick(37, harvester.m_19879_()));
        assertEquals(37, copy.getAnimationTick());
    }
}
