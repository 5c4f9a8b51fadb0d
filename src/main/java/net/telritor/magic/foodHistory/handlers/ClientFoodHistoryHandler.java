/*
 * Client-side Forge bus listeners that apply the player's eaten-food history. One rewrites the
 * food values reported through AppleSkin's FoodValuesEvent, based on how often the item appears in
 * the history. The other draws the first-person item for eating or drinking with the duration from
 * FoodHistoryHelper. Both read the history from the local capability, which the server keeps in
 * step through the sync packet.
 */
package net.telritor.magic.foodHistory.handlers;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.telritor.magic.foodHistory.capability.IFoodHistory;
import net.telritor.magic.foodHistory.helpers.FoodHistoryHelper;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import squeek.appleskin.api.event.FoodValuesEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientFoodHistoryHandler {

    @SubscribeEvent
    public static void getFoodValues(FoodValuesEvent event) {

        IFoodHistory history = FoodHistoryHelper.getFoodHistory(event.player);

        // The number of entries matching the stack picks how far the values are changed.
        int eatenCount = history.getCount(event.itemStack);

        // The default values first pass through getBaseFoodValue. The modified values are then
        // derived from that result, not from the values AppleSkin supplied.
        event.defaultFoodValues = FoodHistoryHelper.getBaseFoodValue(event.defaultFoodValues);
        event.modifiedFoodValues = FoodHistoryHelper.getModifiedFoodValue(event.defaultFoodValues, eatenCount);
    }

    @SubscribeEvent
    public static void renderHand(final RenderHandEvent event) {

        // Rendering is left to vanilla unless the stack passes func_222117_E and its use action is
        // DRINK or EAT.
        if (!event.getItemStack().func_222117_E() ||
                !(event.getItemStack().func_77975_n() == UseAction.DRINK || event.getItemStack().func_77975_n() == UseAction.EAT)) {
            return;
        }

        MatrixStack matrixStackIn = event.getMatrixStack();
        IRenderTypeBuffer bufferIn = event.getBuffers();
        float partialTicks = event.getPartialTicks();
        float equippedProgress = event.getEquipProgress();
        int combinedLightIn = event.getLight();
        Hand handIn = event.getHand();
        ItemStack stack = event.getItemStack();

        // The player is the local client player, not one taken from the event.
        PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
        boolean isMainHand = handIn == Hand.MAIN_HAND;
        HandSide handside = isMainHand ? player.func_184591_cq() : player.func_184591_cq().func_188468_a();
        boolean isRightHand = handside == HandSide.RIGHT;

        // The event is cancelled and the item drawn only when all three player checks pass and the
        // hand in use is the one being rendered. Otherwise vanilla rendering stays in place.
        if (player.func_184587_cr() &&
                player.func_184605_cv() > 0 &&
                player.func_184600_cs() == handIn) {

            IFoodHistory history = FoodHistoryHelper.getFoodHistory(player);
            int eatenCount = history.getCount(stack);
            // totalUseDuration comes from the history count, so progress is measured against the
            // adjusted duration. For example, with a total of 64, a value of 32 from
            // func_184605_cv and partialTicks 0, remainingTicks is 33 and useProgress is about
            // 0.52.
            int totalUseDuration = FoodHistoryHelper.getUseDuration(stack, eatenCount);

            // Pushes a matrix that is popped at the end of this block, so the transforms below
            // apply only to this item.
            matrixStackIn.func_227860_a_();

            // Replaces the vanilla hand rendering so the animation follows the adjusted eating duration.
            event.setCanceled(true);

            float remainingTicks = player.func_184605_cv() - partialTicks + 1.0F;
            float useProgress = remainingTicks / totalUseDuration;
            // The item is shifted vertically, by an amount computed from remainingTicks, only once
            // useProgress drops below 0.8.
            if (useProgress < 0.8F) {
                float bobHeight = MathHelper.func_76135_e(MathHelper.func_76134_b(remainingTicks / 4.0F * (float) Math.PI) * 0.1F);
                matrixStackIn.func_227861_a_(0.0D, bobHeight, 0.0D);
            }

            // Something to do with translation
            float raiseFactor = 1.0F - (float) Math.pow(useProgress, 27.0D);
            // sideSign mirrors the offsets and rotations for the left side.
            int sideSign = handside == HandSide.RIGHT ? 1 : -1;
            matrixStackIn.func_227861_a_(raiseFactor * 0.6F * sideSign, raiseFactor * -0.5F, raiseFactor * 0.0F);

            // World rotation
            matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(sideSign * raiseFactor * 90.0F));
            matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(raiseFactor * 10.0F));
            matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(sideSign * raiseFactor * 30.0F));

            // camera transform
            // Fixed first-person hand offset, mirrored by side and shifted down by
            // equippedProgress.
            matrixStackIn.func_227861_a_(sideSign * 0.56F, -0.52F + equippedProgress * -0.6F, -0.72F);

            // The item is drawn only when func_190926_b returns false. The pop below runs either
            // way, so pushes and pops stay balanced.
            if (!stack.func_190926_b()) {
                // The transform type and the left-hand flag both follow isRightHand, the side
                // worked out above from the rendered hand.
                Minecraft.func_71410_x().func_175599_af().func_229109_a_(
                        player,
                        stack,
                        isRightHand ? ItemCameraTransforms.TransformType.FIRST_PERSON_RIGHT_HAND : ItemCameraTransforms.TransformType.FIRST_PERSON_LEFT_HAND,
                        !isRightHand,
                        matrixStackIn,
                        bufferIn,
                        player.field_70170_p,
                        combinedLightIn,
                        OverlayTexture.field_229196_a_);
            }

            matrixStackIn.func_227865_b_();
        }

    }

}
