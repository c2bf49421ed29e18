// Stand-in for Minecraft 1.20.1's SoundEvents: the sound the mod names.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11802_ = new SoundEvent(new ResourceLocation("entity.dolphin.death"));
}
