// Stand-in.
package net.minecraft.network.syncher;
import java.util.*;
public class SynchedEntityData {
    Map<EntityDataAccessor<?>, Object> values = new HashMap<>();
    /**
     * Ignores both arguments and returns a new key each call, whereas Minecraft numbers keys per
     * entity class.
     */
    public static <T> EntityDataAccessor<T> defineId(Class<?> owner, Class<T> serializer) { return new EntityDataAccessor<>(); }
    public <T> T get(EntityDataAccessor<T> accessor) { return (T) values.get(accessor); }
    public <T> void set(EntityDataAccessor<T> accessor, T value) { values.put(accessor, value); }
    public static class Builder extends SynchedEntityData {
        public <T> void define(EntityDataAccessor<T> accessor, T value) { set(accessor, value); }
    }
}
