// Stand-in for Minecraft's explosion: what was asked for; it breaks nothing.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class Explosion {
    public final Entity source;
    public final double x;
    public final double y;
    public final double z;
    public final float radius;

    public Explosion(@Nullable Entity source, double x, double y, double z, float radius) {
        this.source = source;
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
    }
}
