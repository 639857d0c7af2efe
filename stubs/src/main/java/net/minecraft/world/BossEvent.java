// Stand-in for Minecraft's boss bar: a name, a progress and its look.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
    private Component name;
    private float progress = 1.0F;
    private boolean darkenScreen;

    public BossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
        // Color and overlay are dropped here, while Minecraft's boss bar keeps them.
        this.name = name;
    }

    public Component getName() {
        return name;
    }

    public void m_6456_(Component name) {
        this.name = name;
    }

    public float getProgress() {
        return progress;
    }

    public void m_142711_(float progress) {
        this.progress = progress;
    }

    public BossEvent m_7003_(boolean darkenScreen) {
        this.darkenScreen = darkenScreen;
        return this;
    }

    public enum BossBarColor {
        PINK
    }

    public enum BossBarOverlay {
        PROGRESS
    }
}
