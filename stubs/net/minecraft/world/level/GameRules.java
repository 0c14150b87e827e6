// Stand-in.
package net.minecraft.world.level;
import java.util.*;
public class GameRules {
    public static final Key<Boolean> RULE_SHOWDEATHMESSAGES = new Key<>("showDeathMessages", true);
    Map<Key<?>, Object> values = new HashMap<>();
    /**
     * The category is ignored and the rule is recorded nowhere, unlike Minecraft, which adds it to
     * its rule registry.
     */
    public static <T> Key<T> register(String name, Category category, Key<T> type) { return new Key<>(name, type.defaultValue()); }
    public int getInt(Key<IntegerValue> key) { return (int) values.getOrDefault(key, key.defaultValue()); }
    public boolean getBoolean(Key<Boolean> key) { return (boolean) values.getOrDefault(key, key.defaultValue()); }
    public void set(Key<?> key, Object value) { values.put(key, value); }
    public record Key<T>(String name, Object defaultValue) {}
    public enum Category { PLAYER }
    public static class IntegerValue { public static Key<IntegerValue> create(int value) { return new Key<>(null, value); } }
}
