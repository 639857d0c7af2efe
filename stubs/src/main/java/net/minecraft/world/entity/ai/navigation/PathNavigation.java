// Stand-in for Minecraft's navigation: walks the mob straight toward its path's end, a step a tick.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.level.pathfinder.Path;

public class PathNavigation {
    private final Mob mob;
    private Path path;
    private double speedModifier;
    private boolean canFloat;

    public PathNavigation(Mob mob) {
        this.mob = mob;
    }

    /**
     * This stub never returns null and ignores accuracy, while Minecraft's navigation runs a
     * pathfinder and may return null.
     */
    @Nullable
    public Path m_6570_(Entity entity, int accuracy) {
        BlockPos pos = entity.m_20183_();
        return new Path(new Node(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()));
    }

    public boolean m_26536_(@Nullable Path path, double speedModifier) {
        this.path = path;
        this.speedModifier = speedModifier;
        return path != null;
    }

    public boolean m_5624_(Entity entity, double speedModifier) {
        return m_26536_(m_6570_(entity, 1), speedModifier);
    }

    @Nullable
    public Path m_26570_() {
        return path;
    }

    /**
     * This stub counts the path as done within one block horizontally of its end, while
     * Minecraft's navigation waits until all its nodes are reached.
     */
    public boolean m_26571_() {
        return path == null || horizontalDistanceToEnd() < 1.0D;
    }

    public void m_26573_() {
        path = null;
    }

    public void m_7008_(boolean canFloat) {
        this.canFloat = canFloat;
    }

    public void tick() {
        if (m_26571_()) {
            return;
        }
        Node end = path.m_77395_();
        double dx = end.f_77271_ + 0.5D - mob.m_20185_();
        double dz = end.f_77273_ + 0.5D - mob.m_20189_();
        double distance = Math.sqrt(dx * dx + dz * dz);
        double step = Math.min(distance, mob.m_21051_(Attributes.f_22279_).getValue() * speedModifier);
        mob.m_6034_(mob.m_20185_() + dx / distance * step, end.f_77272_, mob.m_20189_() + dz / distance * step);
        mob.yRot = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
    }

    private double horizontalDistanceToEnd() {
        Node end = path.m_77395_();
        double dx = end.f_77271_ + 0.5D - mob.m_20185_();
        double dz = end.f_77273_ + 0.5D - mob.m_20189_();
        return Math.sqrt(dx * dx + dz * dz);
    }
}
