// Stand-in for Minecraft's Food.
package net.minecraft.item;

import java.util.List;

import com.mojang.datafixers.util.Pair;

import net.minecraft.potion.EffectInstance;

public class Food {
    private final int hunger;
    private final float saturationModifier;
    private final boolean fast;
    private final List<Pair<EffectInstance, Float>> effects;

    /**
     * Public here; Minecraft builds Food through Food.Builder, which also sets meat and
     * always-edible flags.
     */
    public Food(int hunger, float saturationModifier, boolean fast, List<Pair<EffectInstance, Float>> effects) {
        this.hunger = hunger;
        this.saturationModifier = saturationModifier;
        this.fast = fast;
        this.effects = effects;
    }

    public int func_221466_a() { return hunger; }

    public float func_221469_b() { return saturationModifier; }

    public boolean func_221468_d() { return fast; }

    public List<Pair<EffectInstance, Float>> func_221464_f() { return effects; }
}
