// Stand-in for Minecraft's INBT.
package net.minecraft.nbt;

public interface INBT {
    default String func_150285_a_() { return toString(); }
}
