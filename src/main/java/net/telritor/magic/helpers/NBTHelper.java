/*
 * Stores a list of strings in a compound tag as one list tag under a single key, and reads it back
 * in the same order.
 */
package net.telritor.magic.helpers;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.StringNBT;

public class NBTHelper {
    public static void writeStringList(CompoundNBT nbt, String key, List<String> value) {
        ListNBT listNBT = new ListNBT();

        for(String entry : value) {
            listNBT.add(StringNBT.func_229705_a_(entry));
        }

        nbt.func_218657_a(key, listNBT);
    }

    public static List<String> readStringList(CompoundNBT nbt, String key) {
        List<String> result = new ArrayList<>();

        // The key must hold a list tag, or the cast throws. A null lookup falls through to an
        // empty list.
        ListNBT listNBT = (ListNBT)nbt.func_74781_a(key);

        if(listNBT != null) {
            for(INBT elem : listNBT) {
                result.add(elem.func_150285_a_());
            }
        }

        return result;
    }
}
