// Stand-in for Minecraft's skull block and its kinds.
package net.minecraft.world.level.block;

public class SkullBlock extends Block {
    private final Type type;

    public SkullBlock(Type type) {
        this.type = type;
    }

    public Type m_48754_() {
        return type;
    }

    public interface Type {
    }

    public enum Types implements Type {
        WITHER_SKELETON
    }
}
