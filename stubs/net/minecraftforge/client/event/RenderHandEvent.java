// Stand-in for Forge's RenderHandEvent.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraftforge.eventbus.api.Event;

/**
 * Forge's RenderHandEvent also carries the interpolated pitch and the swing progress, which this
 * stub lacks.
 */
public class RenderHandEvent extends Event {
    private final Hand hand;
    private final MatrixStack matrixStack;
    private final IRenderTypeBuffer buffers;
    private final int light;
    private final float partialTicks, equipProgress;
    private final ItemStack stack;

    public RenderHandEvent(Hand hand, MatrixStack matrixStack, IRenderTypeBuffer buffers, int light, float partialTicks, float equipProgress, ItemStack stack) {
        this.hand = hand;
        this.matrixStack = matrixStack;
        this.buffers = buffers;
        this.light = light;
        this.partialTicks = partialTicks;
        this.equipProgress = equipProgress;
        this.stack = stack;
    }

    public Hand getHand() { return hand; }

    public MatrixStack getMatrixStack() { return matrixStack; }

    public IRenderTypeBuffer getBuffers() { return buffers; }

    public int getLight() { return light; }

    public float getPartialTicks() { return partialTicks; }

    public float getEquipProgress() { return equipProgress; }

    public ItemStack getItemStack() { return stack; }
}
