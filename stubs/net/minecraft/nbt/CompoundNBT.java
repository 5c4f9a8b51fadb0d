// Stand-in for Minecraft's CompoundNBT.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
    /**
     * A LinkedHashMap keeps insertion order, unlike Minecraft's hash-map-backed compound, so
     * printed tags come out in put order.
     */
    private final Map<String, INBT> tags = new LinkedHashMap<>();

    public INBT func_218657_a(String key, INBT value) { return tags.put(key, value); }

    public INBT func_74781_a(String key) { return tags.get(key); }

    @Override
    public String toString() { return tags.toString(); }
}
