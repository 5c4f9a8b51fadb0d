// Stand-in for Minecraft's StringNBT.
package net.minecraft.nbt;

public class StringNBT implements INBT {
    private final String data;

    private StringNBT(String data) { this.data = data; }

    public static StringNBT func_229705_a_(String data) { return new StringNBT(data); }

    @Override
    public String func_150285_a_() { return data; }

    /**
     * This wraps the text in quotes without escaping, unlike Minecraft, which escapes quotes and
     * backslashes inside.
     */
    @Override
    public String toString() { return '"' + data + '"'; }
}
