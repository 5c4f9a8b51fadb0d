// Stand-in for Minecraft's World.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public class World {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public final List<SoundEvent> sounds = new ArrayList<>();

    public World(boolean clientSide) { field_72995_K = clientSide; }

    /**
     * Only records the sound; Minecraft plays it.
     */
    public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        sounds.add(sound);
    }
}
