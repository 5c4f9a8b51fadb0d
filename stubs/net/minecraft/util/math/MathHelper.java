// Stand-in for Minecraft's MathHelper.
package net.minecraft.util.math;

public class MathHelper {
    public static float func_76135_e(float value) { return Math.abs(value); }

    /**
     * Computes an exact cosine, unlike Minecraft's lookup-table approximation.
     */
    public static float func_76134_b(float value) { return (float)Math.cos(value); }
}
