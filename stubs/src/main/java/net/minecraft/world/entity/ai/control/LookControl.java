// Stand-in for Minecraft's look control: turns the mob's head to the entity's eyes at once.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    private final Mob mob;

    public LookControl(Mob mob) {
        this.mob = mob;
    }

    public void m_24960_(Entity entity, float maxYRotSpeed, float maxXRotSpeed) {
        double dx = entity.m_20185_() - mob.m_20185_();
        double dy = entity.m_20186_() + entity.m_20206_() * 0.85D - (mob.m_20186_() + mob.m_20206_() * 0.85D);
        double dz = entity.m_20189_() - mob.m_20189_();
        mob.yHeadRot = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        mob.xRot = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
    }
}
