// Stand-in for Minecraft's experience orb.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
    private static final int[] SIZES = { 2477, 1237, 617, 307, 149, 73, 37, 17, 7, 3, 1 };
    public final int value;

    public ExperienceOrb(Level level, double x, double y, double z, int value) {
        super(EntityType.EXPERIENCE_ORB, level);
        m_6034_(x, y, z);
        this.value = value;
    }

    public static int m_20782_(int rest) {
        for (int size : SIZES) {
            if (rest >= size) {
                return size;
            }
        }
        // Reached for a rest below one, which is returned as is; Minecraft gives 1.
        return rest;
    }
}
