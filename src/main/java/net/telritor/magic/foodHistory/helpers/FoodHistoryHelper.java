/*
 * Static helpers for a per-player food history: they fetch the history capability and scale a
 * food's hunger, saturation and eating time by how often it has been eaten. Callers pass in the
 * eaten count, and nothing here reads or stores it.
 */
package net.telritor.magic.foodHistory.helpers;

import net.telritor.magic.foodHistory.capability.CapabilityFoodHistory;
import net.telritor.magic.foodHistory.capability.IFoodHistory;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

import squeek.appleskin.api.food.FoodValues;

public class FoodHistoryHelper {
    public static IFoodHistory getFoodHistory(PlayerEntity player) {
        // Returns null rather than an empty history when the player lacks the capability, so
        // callers must check for null.
        return player.getCapability(CapabilityFoodHistory.FOOD_HISTORY).resolve().orElse(null);
    }

    public static FoodValues getBaseFoodValue(FoodValues original) {
        // Halves both values. Hunger rounds up and never drops below 1, so 5 gives 3 and 0 gives
        // 1.
        return new FoodValues(
                (int)Math.max(Math.ceil(original.hunger / 2d), 1),
                original.saturationModifier / 2
        );
    }

    // Each time eaten beyond the third removes another quarter of the original hunger value
    public static FoodValues getModifiedFoodValue(FoodValues original, int eatenCount) {
        if(eatenCount <= 3) {
            return original;
        } else {
            // Example with hunger 8: the fifth eating gives 8 - 2 * 2 = 4, while the eighth would
            // give -2 and is clamped to 0. Saturation passes through unchanged.
            return new FoodValues((int)Math.max(
                    Math.floor(
                            original.hunger
                                    - (original.hunger * 0.25d) * (eatenCount - 3)
                    ),
                    0
            ),
                original.saturationModifier
            );
        }
    }

    // Foods that are not fast to eat take 16 extra ticks per time eaten beyond the third
    public static int getUseDuration(ItemStack itemStack, int eatenCount) {
        if(eatenCount > 3 && !itemStack.func_77973_b().func_219967_s().func_221468_d()) {
            // For example, the fifth eating adds 16 * 2 = 32 ticks to the stack's normal duration.
            return itemStack.func_77988_m() + 16 * (eatenCount - 3);
        } else {
            return itemStack.func_77988_m();
        }
    }
}
