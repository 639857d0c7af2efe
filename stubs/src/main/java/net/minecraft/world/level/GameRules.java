// Stand-in for Minecraft's game rules; no rule is changed here, so every boolean rule is at its default, on.
package net.minecraft.world.level;

public class GameRules {
    public static final Key<BooleanValue> f_46137_ = new Key<>();

    public boolean m_46207_(Key<BooleanValue> key) {
        return true;
    }

    public static final class Key<T> {
    }

    public static class BooleanValue {
    }
}
