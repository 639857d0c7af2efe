// Stand-in for Minecraft's sound event; sounds are compared by identity.
package net.minecraft.sounds;

public class SoundEvent {
}
