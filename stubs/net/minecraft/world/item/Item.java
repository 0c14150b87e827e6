// Stand-in.
package net.minecraft.world.item;
public class Item {
    /**
     * This includes the namespace, unlike Minecraft, where toString gives only the path.
     */
    public String toString() { return net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(this).toString(); }
}
