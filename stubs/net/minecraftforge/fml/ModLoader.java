// Stand-in for Forge's mod loader: finds mod folders on the classpath by META-INF/mods.toml.
package net.minecraftforge.fml;

import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class ModLoader {
    /**
     * One bus shared by all mods, where Forge gives each mod its own.
     */
    public static final EventBus MOD_BUS = new EventBus();
    public static Dist dist;

    public static void load(Dist side) throws Exception {
        dist = side;
        ClassLoader loader = ModLoader.class.getClassLoader();
        for(URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path toml = Paths.get(url.toURI()), root = toml.getParent().getParent();
            String modsToml = new String(Files.readAllBytes(toml), StandardCharsets.UTF_8);
            List<Path> classFiles;
            try(Stream<Path> files = Files.walk(root)) {
                classFiles = files.filter(file -> file.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for(Path file : classFiles) {
                Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, loader);
                Mod mod = type.getAnnotation(Mod.class);
                // Matches the mod id by a plain text search of the toml, where Forge parses the
                // file.
                if(mod != null && modsToml.contains("modId=\"" + mod.value() + "\"")) type.getConstructor().newInstance();
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if(subscriber != null && Arrays.asList(subscriber.value()).contains(side)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(type);
                }
                for(Field field : type.getDeclaredFields()) {
                    if(field.isAnnotationPresent(CapabilityInject.class)) CapabilityManager.INSTANCE.injectInto(field);
                }
            }
        }
        MOD_BUS.post(new FMLCommonSetupEvent());
    }
}
