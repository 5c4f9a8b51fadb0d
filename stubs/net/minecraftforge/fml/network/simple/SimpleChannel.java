// Stand-in for Forge's SimpleChannel: a message crosses as bytes, decoded anew on the receiving side.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
    private final Map<Class<?>, Consumer<Object>> deliveries = new HashMap<>();

    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
        deliveries.put(type, message -> {
            PacketBuffer buffer = new PacketBuffer();
            encoder.accept(type.cast(message), buffer);
            consumer.accept(decoder.apply(buffer), NetworkEvent.Context::new);
        });
    }

    /**
     * Ignores the target and runs the handler at once on the calling thread, where Forge sends the
     * message over the network.
     */
    public <M> void send(PacketDistributor.PacketTarget target, M message) { deliveries.get(message.getClass()).accept(message); }
}
