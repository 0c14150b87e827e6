// Stand-in.
package net.minecraftforge.registries;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
public class ForgeRegistries {
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new IForgeRegistry<>();
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();
    public static class IForgeRegistry<V> extends java.util.HashMap<ResourceLocation, V> {
        /**
         * An unregistered value throws here; Forge's getKey returns null.
         */
        public ResourceLocation getKey(V value) { return entrySet().stream().filter(e -> e.getValue() == value).findFirst().orElseThrow().getKey(); }
    }
}
