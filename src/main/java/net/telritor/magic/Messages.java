/*
 * Creates the mod's Forge network channel and sends packets over it to one player's client.
 * register must run first, because INSTANCE stays null until then and sendToPlayer would fail.
 */
package net.telritor.magic;

import net.telritor.magic.foodHistory.network.PacketSyncFoodHistoryToClient;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * The mod's network channel: carries the food history from the server to a player's client.
 */
public class Messages {
    private static final String PROTOCOL_VERSION = "1";
    private static SimpleChannel INSTANCE;

    public static void register() {
        // Each side accepts the other only if the version it reports equals PROTOCOL_VERSION, so
        // changing the string makes builds with different values incompatible.
        INSTANCE = NetworkRegistry.newSimpleChannel(
                new ResourceLocation(EestiMagic.MODID, "messages"),
                () -> PROTOCOL_VERSION,
                PROTOCOL_VERSION::equals,
                PROTOCOL_VERSION::equals
        );

        // Discriminator 0 tags the food history packet: toBytes encodes it, the buffer constructor
        // decodes it, and handle applies it when it arrives.
        INSTANCE.registerMessage(0, PacketSyncFoodHistoryToClient.class,
                PacketSyncFoodHistoryToClient::toBytes,
                PacketSyncFoodHistoryToClient::new,
                PacketSyncFoodHistoryToClient::handle
        );
    }

    public static <MSG> void sendToPlayer(MSG message, ServerPlayerEntity player) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
    }
}
