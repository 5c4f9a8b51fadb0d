/*
 * Carries a player's food history, a list of strings, to the client as UTF-8 JSON. The list
 * constructor and toBytes serve the sending side. On receipt, the ByteBuf constructor decodes the
 * list, and handle then passes it to the client-side handler on the main thread.
 */
package net.telritor.magic.foodHistory.network;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.telritor.magic.EestiMagic;
import net.telritor.magic.foodHistory.handlers.PacketSyncFoodHistoryToClientHandler;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.network.NetworkEvent;

public class PacketSyncFoodHistoryToClient {
    private List<String> _history;

    public PacketSyncFoodHistoryToClient(List<String> history) {
        _history = history;
    }

    public PacketSyncFoodHistoryToClient(ByteBuf buf) {
        _history = new ArrayList<>();

        // Takes every readable byte as JSON because toBytes writes no length prefix, so the packet
        // body must hold nothing but that JSON.
        String json = new String(ByteBufUtil.getBytes(buf), StandardCharsets.UTF_8);

        EestiMagic.LOGGER.info(json);

        // The anonymous subclass keeps the generic element type so that Gson builds a list of
        // strings rather than untyped values.
        Type stringListType = new TypeToken<ArrayList<String>>() {}.getType();

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        _history = gson.fromJson(json, stringListType);
    }

    public void toBytes(ByteBuf buf) {
        Gson gson = new Gson();
        String json = gson.toJson(_history);

        buf.writeBytes(json.getBytes(StandardCharsets.UTF_8));
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context ctx = supplier.get();

        // The work is queued rather than run on the network thread, and DistExecutor skips it
        // entirely on a dedicated server.
        ctx.enqueueWork(() ->
                DistExecutor.safeRunWhenOn(
                        Dist.CLIENT,
                        () -> (DistExecutor.SafeRunnable & Serializable) () -> PacketSyncFoodHistoryToClientHandler.handle(_history)
                )
        );

        return true;
    }
}
