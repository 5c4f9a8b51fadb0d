// Stand-in for Forge's AttachCapabilitiesEvent.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.eventbus.api.Event;

public class AttachCapabilitiesEvent<T> extends Event {
    public final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
    public final List<Runnable> listeners = new ArrayList<>();
    private final T object;

    public AttachCapabilitiesEvent(T object) { this.object = object; }

    public T getObject() { return object; }

    /**
     * A repeated key replaces the provider here, while Forge throws on a duplicate key.
     */
    public void addCapability(ResourceLocation key, ICapabilityProvider provider) { capabilities.put(key, provider); }

    public void addListener(Runnable listener) { listeners.add(listener); }
}
