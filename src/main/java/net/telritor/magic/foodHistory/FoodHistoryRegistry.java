/*
 * On the common setup event on the mod bus, registers the network messages and then the food
 * history capability. Forge gets a storage that converts the history to and from NBT and a factory
 * that builds a DefaultFoodHistory.
 */
package net.telritor.magic.foodHistory;

import net.telritor.magic.Messages;
import net.telritor.magic.foodHistory.capability.CapabilityFoodHistory;
import net.telritor.magic.foodHistory.capability.DefaultFoodHistory;
import net.telritor.magic.foodHistory.capability.IFoodHistory;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class FoodHistoryRegistry {
    @SubscribeEvent
    public static void onInit(final FMLCommonSetupEvent event) {
        Messages.register();

        // This registration is what fills the injected CapabilityFoodHistory.FOOD_HISTORY field;
        // until it runs, that field stays null.
        CapabilityManager.INSTANCE.register(IFoodHistory.class,
            new CapabilityFoodHistory.Storage(),
            DefaultFoodHistory::new
        );
    }
}
