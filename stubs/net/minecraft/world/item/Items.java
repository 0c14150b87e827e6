// Stand-in.
package net.minecraft.world.item;
import net.minecraft.resources.*;
import net.minecraftforge.registries.*;
public class Items {
    /**
     * Only three items exist here, unlike Minecraft's full item list.
     */
    public static final Item DIAMOND = register("diamond"), BREAD = register("bread"), IRON_HELMET = register("iron_helmet");
    static Item register(String name) { Item item = new Item(); ForgeRegistries.ITEMS.put(ResourceLocation.fromNamespaceAndPath("minecraft", name), item); return item; }
}
