/*
 * Holds the capability handle and the NBT key for a player's food history, plus the storage that
 * turns the history into a compound tag holding one string list and back again. Forge fills
 * FOOD_HISTORY by injection once the interface is registered, so code that reads it can see null
 * before that.
 */
package net.telritor.magic.foodHistory.capability;

import java.util.List;

import javax.annotation.Nullable;

import net.telritor.magic.helpers.NBTHelper;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;

public class CapabilityFoodHistory {

    public static String FOOD_HISTORY_KEY = "food_history";

    @CapabilityInject(IFoodHistory.class)
    public static Capability<IFoodHistory> FOOD_HISTORY = null;

    public static class Storage implements Capability.IStorage<IFoodHistory> {
        @Override
        @Nullable
        public INBT writeNBT(Capability<IFoodHistory> capability, IFoodHistory instance, Direction side) {
            CompoundNBT tag = new CompoundNBT();
            // The list is written under FOOD_HISTORY_KEY, and readNBT reads it back from the same
            // key. The key is also the path of the id the provider is attached under.
            NBTHelper.writeStringList(tag, FOOD_HISTORY_KEY, instance.getHistory());
            return tag;
        }

        @Override
        public void readNBT(Capability<IFoodHistory> capability, IFoodHistory instance, Direction side, INBT nbt) {
            // The cast has no check, so the tag passed in must be a compound. setHistory on the
            // default type appends to what the instance already holds.
            List<String> list = NBTHelper.readStringList((CompoundNBT) nbt, FOOD_HISTORY_KEY);
            instance.setHistory(list);
        }
    }

}
