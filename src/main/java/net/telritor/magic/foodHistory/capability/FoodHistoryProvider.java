/*
 * Attaches one DefaultFoodHistory to an entity. Lookups for the food history capability get a
 * LazyOptional over it, and any other capability gets an empty one. Saving and loading go through
 * the capability's storage. invalidate swaps in a fresh LazyOptional around the same history
 * object, so the data itself survives invalidation.
 */
package net.telritor.magic.foodHistory.capability;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class FoodHistoryProvider implements ICapabilitySerializable<CompoundNBT>
{
    private final DefaultFoodHistory _foodHistory = new DefaultFoodHistory();
    /**
     * This field is not final because invalidate replaces it.
     */
    private LazyOptional<IFoodHistory> _foodHistoryOptional = LazyOptional.of(() -> _foodHistory);

    /**
     * Registered as an invalidation listener on attach, so LazyOptionals handed out earlier stop
     * resolving; a lookup after reviving gets a new one.
     */
    public void invalidate()
    {
        _foodHistoryOptional.invalidate();
        _foodHistoryOptional = LazyOptional.of(() -> _foodHistory);
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side)
    {
        // The match is by identity against the injected handle.
        return cap == CapabilityFoodHistory.FOOD_HISTORY ? _foodHistoryOptional.cast() : LazyOptional.empty();
    }

    @Override
    public CompoundNBT serializeNBT() {
        // While the capability is not yet injected, an empty tag is saved instead of calling the
        // storage.
        if(CapabilityFoodHistory.FOOD_HISTORY == null) return new CompoundNBT();
        return (CompoundNBT)CapabilityFoodHistory.FOOD_HISTORY.writeNBT(_foodHistory, null);
    }

    @Override
    public void deserializeNBT(CompoundNBT nbt) {
        // In that same case loading is skipped, which leaves the history empty.
        if(CapabilityFoodHistory.FOOD_HISTORY != null)
            CapabilityFoodHistory.FOOD_HISTORY.readNBT(_foodHistory, null, nbt);
    }
}
