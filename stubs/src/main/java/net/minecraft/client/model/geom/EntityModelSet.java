// Stand-in for Minecraft's set of baked entity model layers.
package net.minecraft.client.model.geom;

public class EntityModelSet {
}
