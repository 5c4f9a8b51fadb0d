// Replacement for AppleSkin's FoodValuesEvent.
package squeek.appleskin.api.event;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

import squeek.appleskin.api.food.FoodValues;

public class FoodValuesEvent extends Event {
    public final PlayerEntity player;
    public final ItemStack itemStack;
    public FoodValues defaultFoodValues;
    public FoodValues modifiedFoodValues;

    public FoodValuesEvent(PlayerEntity player, ItemStack itemStack, FoodValues defaultFoodValues, FoodValues modifiedFoodValues) {
        this.player = player;
        this.itemStack = itemStack;
        this.defaultFoodValues = defaultFoodValues;
        this.modifiedFoodValues = modifiedFoodValues;
    }
}
