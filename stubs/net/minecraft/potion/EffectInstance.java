// Stand-in for Minecraft's EffectInstance.
package net.minecraft.potion;

public class EffectInstance {
    public final String effect;

    /**
     * Names the effect by a string, unlike Minecraft, which takes an Effect.
     */
    public EffectInstance(String effect) { this.effect = effect; }

    public EffectInstance(EffectInstance other) { this(other.effect); }
}
