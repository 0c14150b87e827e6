// Stand-in.
package net.minecraft.network;
public class FriendlyByteBuf {
    /**
     * Reads and writes share one position here, whereas Netty's buffer keeps separate indexes.
     */
    public java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(1024);
    public void writeDouble(double value) { buffer.putDouble(value); }
    public double readDouble() { return buffer.getDouble(); }
    public void writeBoolean(boolean value) { buffer.put((byte) (value ? 1 : 0)); }
    public boolean readBoolean() { return buffer.get() != 0; }
}
