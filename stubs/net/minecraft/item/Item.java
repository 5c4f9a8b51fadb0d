// Stand-in for Minecraft's Item.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;

public class Item {
    private final ResourceLocation registryName;
    private final Food food;

    /**
     * The registry name is passed in here, whereas in Forge the registry sets it.
     */
    public Item(ResourceLocation registryName, Food food) {
        this.registryName = registryName;
        this.food = food;
    }

    public ResourceLocation getRegistryName() { return registryName; }

    public Food func_219967_s() { return food; }
}
