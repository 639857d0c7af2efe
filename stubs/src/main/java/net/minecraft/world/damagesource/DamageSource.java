// Stand-in for Minecraft's damage source; here the entity that deals the damage also causes it.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Entity entity;

    public DamageSource(@Nullable Entity entity) {
        this.entity = entity;
    }

    @Nullable
    public Entity m_7639_() {
        return entity;
    }

    @Nullable
    public Entity m_7640_() {
        return entity;
    }
}
