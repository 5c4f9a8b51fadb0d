/*
 * Gives an item stack's registry name as text in namespace:path form.
 */
package net.telritor.magic.helpers;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class RegistryHelper {
    @Nonnull
    public static String getRegistryName(ItemStack item) {
        ResourceLocation location = item.func_77973_b().getRegistryName();

        // An item without a registry name fails with a bare RuntimeException instead of returning
        // null, which keeps the Nonnull contract.
        if(location == null) {
            throw new RuntimeException();
        }

        return location.toString();
    }
}
