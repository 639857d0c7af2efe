// Stand-in for Minecraft's attribute; attributes are compared by identity.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
}
