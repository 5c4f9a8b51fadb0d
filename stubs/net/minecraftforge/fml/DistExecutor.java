// Stand-in for Forge's DistExecutor: runs work only on the side the host runs as.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;

public class DistExecutor {
    public static void safeRunWhenOn(Dist dist, Supplier<SafeRunnable> toRun) {
        if(ModLoader.dist == dist) toRun.get().run();
    }

    public interface SafeRunnable extends Runnable {}
}
