// Stand-in for Minecraft's AI goal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    public abstract boolean m_8036_();

    public boolean m_8045_() {
        return m_8036_();
    }

    public void m_8056_() {
    }

    public void m_8041_() {
    }

    public void m_8037_() {
    }

    /**
     * The stand-in's selector runs every goal that may run, so flags bar nothing.
     */
    public void m_7021_(EnumSet<Flag> flags) {
    }

    /**
     * Goals tick every tick here, so delays need no adjusting.
     */
    protected int m_183277_(int ticks) {
        return ticks;
    }

    public enum Flag {
        MOVE,
        LOOK,
        JUMP,
        TARGET
    }
}
