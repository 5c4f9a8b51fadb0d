// Stand-in for Minecraft's Stat.
package net.minecraft.stats;

public class Stat<T> {
    public final T value;

    public Stat(T value) { this.value = value; }
}
