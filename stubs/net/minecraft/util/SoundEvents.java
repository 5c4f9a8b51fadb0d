// Stand-in for Minecraft's SoundEvents.
package net.minecraft.util;

public class SoundEvents {
    /**
     * Bare objects here, unlike Minecraft's sounds, each of which is named by a ResourceLocation.
     */
    public static final SoundEvent field_187739_dZ = new SoundEvent();
    public static final SoundEvent field_187537_bA = new SoundEvent();
}
