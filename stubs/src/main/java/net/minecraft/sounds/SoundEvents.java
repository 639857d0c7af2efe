// Stand-in for Minecraft's sound events that the mod plays.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_12381_ = new SoundEvent();
    public static final SoundEvent f_12424_ = new SoundEvent();
    public static final SoundEvent f_12383_ = new SoundEvent();
}
