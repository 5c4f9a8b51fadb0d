// Stand-in for Forge's LazyOptional.
package net.minecraftforge.common.util;

import java.util.Optional;

public class LazyOptional<T> {
    private NonNullSupplier<T> supplier;

    private LazyOptional(NonNullSupplier<T> supplier) { this.supplier = supplier; }

    public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier) { return new LazyOptional<>(supplier); }

    public static <T> LazyOptional<T> empty() { return new LazyOptional<>(null); }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>)this; }

    /**
     * Calls the supplier on every resolve, while Forge keeps the first value.
     */
    public Optional<T> resolve() { return supplier == null ? Optional.empty() : Optional.of(supplier.get()); }

    public void invalidate() { supplier = null; }
}
