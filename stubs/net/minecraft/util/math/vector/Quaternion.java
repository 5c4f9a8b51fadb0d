// Stand-in for Minecraft's Quaternion.
package net.minecraft.util.math.vector;

public class Quaternion {
    /**
     * Public and final here, unlike Minecraft, whose fields are private and change in place.
     */
    public final float i, j, k, r;

    public Quaternion(float i, float j, float k, float r) {
        this.i = i;
        this.j = j;
        this.k = k;
        this.r = r;
    }
}
