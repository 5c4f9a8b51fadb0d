// Stand-in for the Minecraft client.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.ItemRenderer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    public ClientPlayerEntity field_71439_g;

    /**
     * Returns a fixed instance built when the class loads, unlike Minecraft, where the running
     * game creates it.
     */
    public static Minecraft func_71410_x() { return INSTANCE; }

    public ItemRenderer func_175599_af() { return itemRenderer; }
}
