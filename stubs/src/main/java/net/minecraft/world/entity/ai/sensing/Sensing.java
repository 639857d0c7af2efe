// Stand-in for Minecraft's sensing; the stand-in's blocks block no sight.
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.world.entity.Entity;

public class Sensing {
    public boolean m_148306_(Entity entity) {
        return true;
    }
}
