// Stand-in.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag extends HashMap<String, Object> {
    public boolean contains(String key) { return containsKey(key); }
    public void putByte(String key, byte value) { put(key, value); }
    /**
     * A missing key throws on unboxing here and getString gives null, whereas Minecraft's getters
     * return default values.
     */
    public byte getByte(String key) { return (byte) get(key); }
    public void putInt(String key, int value) { put(key, value); }
    public int getInt(String key) { return (int) get(key); }
    public void putLong(String key, long value) { put(key, value); }
    public long getLong(String key) { return (long) get(key); }
    public void putFloat(String key, float value) { put(key, value); }
    public float getFloat(String key) { return (float) get(key); }
    public void putDouble(String key, double value) { put(key, value); }
    public double getDouble(String key) { return (double) get(key); }
    public void putBoolean(String key, boolean value) { put(key, value); }
    public boolean getBoolean(String key) { return (boolean) get(key); }
    public void putString(String key, String value) { put(key, value); }
    public String getString(String key) { return (String) get(key); }
    public void putUUID(String key, UUID value) { put(key, value); }
    public UUID getUUID(String key) { return (UUID) get(key); }
    public boolean hasUUID(String key) { return get(key) instanceof UUID; }
}
