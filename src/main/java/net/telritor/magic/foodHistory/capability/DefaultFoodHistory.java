/*
 * Keeps a player's recent foods as registry-name strings in insertion order, holding at most the
 * 20 newest added one by one. It counts how often a given stack's name appears in that window.
 */
package net.telritor.magic.foodHistory.capability;

import java.util.ArrayList;
import java.util.List;

import net.telritor.magic.helpers.RegistryHelper;
import net.minecraft.item.ItemStack;

public class DefaultFoodHistory implements IFoodHistory {

    /**
     * The oldest entry is at index 0.
     */
    private final List<String> _history = new ArrayList<>();

    @Override
    public void setHistory(List<String> history ) { _history.addAll(history); }

    @Override
    public void addToHistory(String food) { _history.add(food); while(_history.size() > 20) _history.remove(0);}

    @Override
    public void addToHistory(ItemStack food) { _history.add(RegistryHelper.getRegistryName(food)); while(_history.size() > 20) _history.remove(0);}

    @Override
    public List<String> getHistory() {
        return _history;
    }

    @Override
    public int getCount(ItemStack food) {
        String name = RegistryHelper.getRegistryName(food);
        // Counts exact string matches, so three matching names among the entries give 3.
        return (int)_history.stream().filter(x -> x.equals(name)).count();
    }

}
