// Stand-in.
package net.minecraft.world.entity;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = new EntityType<>();
    float width, height, eyeHeight;
    public AttributeSupplier attributes;
    public static class Builder<T extends Entity> extends EntityType<T> {
        /**
         * The factory and category are ignored here, unlike Minecraft, whose builder keeps them so
         * the type can create entities.
         */
        public static <T extends Entity> Builder<T> of(java.util.function.BiFunction<EntityType<T>, Level, T> factory, MobCategory category) { return new Builder<>(); }
        public Builder<T> sized(float width, float height) { this.width = width; this.height = height; return this; }
        public Builder<T> eyeHeight(float eyeHeight) { this.eyeHeight = eyeHeight; return this; }
        public Builder<T> vehicleAttachment(Vec3 attachment) { return this; }
        public Builder<T> clientTrackingRange(int range) { return this; }
        public Builder<T> updateInterval(int interval) { return this; }
        public EntityType<T> build(String id) { return this; }
    }
}
