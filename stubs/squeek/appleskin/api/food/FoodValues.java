// Replacement for AppleSkin's FoodValues.
package squeek.appleskin.api.food;

/**
 * This stub carries only the two values, while AppleSkin's FoodValues also offers helpers such as
 * getSaturationIncrement.
 */
public class FoodValues {
    public final int hunger;
    public final float saturationModifier;

    public FoodValues(int hunger, float saturationModifier) {
        this.hunger = hunger;
        this.saturationModifier = saturationModifier;
    }
}
