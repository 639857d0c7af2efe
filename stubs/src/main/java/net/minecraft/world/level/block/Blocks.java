// Stand-in for Minecraft's blocks that the mod and the example use.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block();
    public static final Block f_50080_ = new Block();
    public static final Block f_50312_ = new SkullBlock(SkullBlock.Types.WITHER_SKELETON);
}
