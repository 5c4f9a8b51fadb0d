/*
 * Applies a food history received from the server to the local client player by passing the list
 * to the capability's setHistory. Nothing happens while there is no local player.
 */
package net.telritor.magic.foodHistory.handlers;

import java.util.List;

import net.telritor.magic.foodHistory.capability.CapabilityFoodHistory;
import net.telritor.magic.foodHistory.capability.IFoodHistory;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;

public class PacketSyncFoodHistoryToClientHandler {
    public static void handle(List<String> syncHistory)
    {
        PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
        if(player != null)
        {
            // get is called without a check, so the local player must carry the capability.
            // setHistory appends to the entries already held.
            IFoodHistory history = player.getCapability(CapabilityFoodHistory.FOOD_HISTORY).resolve().get();
            history.setHistory(syncHistory);
        }
    }
}
