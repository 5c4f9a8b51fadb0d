/*
 * Operations on a player's food history: setting or adding names, adding a stack, reading the list
 * and counting one stack's entries.
 */
package net.telritor.magic.foodHistory.capability;

import java.util.List;

import net.minecraft.item.ItemStack;

public interface IFoodHistory {
    void setHistory(List<String> history);

    void addToHistory(String food);

    void addToHistory(ItemStack food);

    List<String> getHistory();

    int getCount(ItemStack food);
}
