// Stand-in for Minecraft's particle type that needs no options.
package net.minecraft.core.particles;

public class SimpleParticleType implements ParticleOptions {
}
