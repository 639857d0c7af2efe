// Stand-in for Minecraft's mark on hostile mobs.
package net.minecraft.world.entity.monster;

public interface Enemy {
}
