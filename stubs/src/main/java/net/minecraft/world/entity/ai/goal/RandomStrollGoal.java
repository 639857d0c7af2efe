// Stand-in for Minecraft's idle stroll; idle walks are not modelled, so it never runs.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
    public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
