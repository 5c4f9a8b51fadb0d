// Stand-in for Minecraft's PacketBuffer.
package net.minecraft.network;

import io.netty.buffer.UnpooledByteBufAllocator;
import io.netty.buffer.UnpooledHeapByteBuf;

public class PacketBuffer extends UnpooledHeapByteBuf {
    /**
     * Stands alone, unlike Minecraft's PacketBuffer, which wraps a ByteBuf passed in.
     */
    public PacketBuffer() { super(UnpooledByteBufAllocator.DEFAULT, 256, Integer.MAX_VALUE); }
}
