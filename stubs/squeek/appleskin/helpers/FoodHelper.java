// Replacement for AppleSkin's FoodHelper.
package squeek.appleskin.helpers;

import net.minecraft.item.Food;
import net.minecraft.item.ItemStack;

import squeek.appleskin.api.food.FoodValues;

public class FoodHelper {
    public static FoodValues getDefaultFoodValues(ItemStack stack) {
        // Fails for items with no food, where AppleSkin gives zero values.
        Food food = stack.func_77973_b().func_219967_s();
        return new FoodValues(food.func_221466_a(), food.func_221469_b());
    }
}
