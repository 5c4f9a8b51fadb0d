// Stand-in for Minecraft's ItemRenderer: draws nothing, keeps what it was asked to draw.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemRenderer {
    public ItemStack stack;
    public ItemCameraTransforms.TransformType transform;
    public float[] pose;

    /**
     * Ignores the entity, hand side, buffers, world, light and overlay, which Minecraft's renderer
     * uses to draw.
     */
    public void func_229109_a_(LivingEntity entity, ItemStack stack, ItemCameraTransforms.TransformType transform, boolean leftHand,
            MatrixStack matrixStack, IRenderTypeBuffer buffers, World world, int light, int overlay) {
        this.stack = stack;
        this.transform = transform;
        pose = matrixStack.pose();
    }
}
