// Stand-in for Minecraft's Entity with Forge's capabilities.
package net.minecraft.entity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity implements ICapabilityProvider {
    public final World field_70170_p;
    // The providers and listeners the game attached when the entity was made.
    private final AttachCapabilitiesEvent<Entity> attached = new AttachCapabilitiesEvent<>(this);
    private boolean valid = true;

    public Entity(World world) {
        field_70170_p = world;
        MinecraftForge.EVENT_BUS.post(attached);
    }

    /**
     * These are always 0 in this stub, unlike Minecraft, where they return the entity's position.
     */
    public double func_226277_ct_() { return 0; }

    public double func_226278_cu_() { return 0; }

    public double func_226281_cx_() { return 0; }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        if(valid) for(ICapabilityProvider provider : attached.capabilities.values()) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if(found.resolve().isPresent()) return found;
        }
        return LazyOptional.empty();
    }

    // On removal, as on death.
    public void invalidateCaps() {
        valid = false;
        attached.listeners.forEach(Runnable::run);
    }

    public void reviveCaps() { valid = true; }

    // The host's save: each serializable capability's tag under its key.
    public CompoundNBT saveCapabilities() {
        CompoundNBT nbt = new CompoundNBT();
        attached.capabilities.forEach((key, provider) -> {
            if(provider instanceof ICapabilitySerializable) nbt.func_218657_a(key.toString(), ((ICapabilitySerializable<?>)provider).serializeNBT());
        });
        return nbt;
    }

    @SuppressWarnings("unchecked")
    public void loadCapabilities(CompoundNBT nbt) {
        attached.capabilities.forEach((key, provider) -> {
            INBT tag = nbt.func_74781_a(key.toString());
            if(provider instanceof ICapabilitySerializable && tag != null) ((ICapabilitySerializable<INBT>)provider).deserializeNBT(tag);
        });
    }
}
