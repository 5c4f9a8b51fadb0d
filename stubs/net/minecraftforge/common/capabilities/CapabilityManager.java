// Stand-in for Forge's CapabilityManager: registering fills the @CapabilityInject fields of the type.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public enum CapabilityManager {
    INSTANCE;

    private final List<Field> injectFields = new ArrayList<>();

    // Called by the loader for each @CapabilityInject field it finds.
    public void injectInto(Field field) { injectFields.add(field); }

    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        Capability<T> capability = new Capability<>(storage);
        for(Field field : injectFields) {
            if(field.getAnnotation(CapabilityInject.class).value() != type) continue;
            try {
                field.set(null, capability);
            } catch(IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
