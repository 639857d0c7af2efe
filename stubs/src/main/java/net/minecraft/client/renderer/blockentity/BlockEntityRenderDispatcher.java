// Stand-in for Minecraft's block entity renderer dispatcher.
package net.minecraft.client.renderer.blockentity;

public class BlockEntityRenderDispatcher {
}
