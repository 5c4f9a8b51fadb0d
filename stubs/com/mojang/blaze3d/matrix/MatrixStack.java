// Stand-in for Minecraft's MatrixStack: a stack of 4x4 row-major poses.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.util.math.vector.Quaternion;

/**
 * Poses here are bare arrays, unlike Minecraft, where each entry also carries a normal matrix.
 */
public class MatrixStack {
    private final Deque<float[]> poses = new ArrayDeque<>();

    public MatrixStack() {
        poses.push(new float[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1});
    }

    public float[] pose() { return poses.peek().clone(); }

    public void func_227860_a_() { poses.push(pose()); }

    public void func_227865_b_() { poses.pop(); }

    public void func_227861_a_(double x, double y, double z) {
        multiply(new float[] {1, 0, 0, (float)x, 0, 1, 0, (float)y, 0, 0, 1, (float)z, 0, 0, 0, 1});
    }

    public void func_227863_a_(Quaternion q) {
        float i = q.i, j = q.j, k = q.k, r = q.r;
        multiply(new float[] {
                1 - 2 * (j * j + k * k), 2 * (i * j - k * r), 2 * (i * k + j * r), 0,
                2 * (i * j + k * r), 1 - 2 * (i * i + k * k), 2 * (j * k - i * r), 0,
                2 * (i * k - j * r), 2 * (j * k + i * r), 1 - 2 * (i * i + j * j), 0,
                0, 0, 0, 1});
    }

    private void multiply(float[] m) {
        float[] p = poses.peek();
        float[] result = new float[16];
        for(int cell = 0; cell < 16; cell++) {
            for(int n = 0; n < 4; n++) {
                result[cell] += p[cell / 4 * 4 + n] * m[n * 4 + cell % 4];
            }
        }
        System.arraycopy(result, 0, p, 0, 16);
    }
}
