// Stand-in for Minecraft's FoodStats: food level capped at 20, saturation at the food level.
package net.minecraft.util;

public class FoodStats {
    public int foodLevel;
    public float saturation;

    public void func_75122_a(int hunger, float saturationModifier) {
        foodLevel = Math.min(foodLevel + hunger, 20);
        saturation = Math.min(saturation + hunger * saturationModifier * 2, foodLevel);
    }
}
