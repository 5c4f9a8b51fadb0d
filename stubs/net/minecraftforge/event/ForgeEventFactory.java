// Stand-in for Forge's ForgeEventFactory.
package net.minecraftforge.event;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;

public class ForgeEventFactory {
    /**
     * Listeners cannot replace result here, unlike Forge.
     */
    public static ItemStack onItemUseFinish(LivingEntity entity, ItemStack item, int duration, ItemStack result) {
        MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(entity, item, duration));
        return result;
    }
}
