// Stand-in.
package net.minecraft.world.item;
import net.minecraft.nbt.*;
import net.minecraftforge.registries.ForgeRegistries.IForgeRegistry;
public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    Item item;
    int count, damage;
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public Item getItem() { return item; }
    public boolean isEmpty() { return item == null || count <= 0; }
    public int getDamageValue() { return damage; }
    public void setDamageValue(int damage) { this.damage = damage; }
    public ItemStack copy() { ItemStack copy = new ItemStack(item, count); copy.damage = damage; return copy; }
    public CompoundTag save(IForgeRegistry<Item> registries, CompoundTag tag) { tag.put("id", registries.getKey(item)); tag.put("count", count); tag.put("damage", damage); return tag; }
    /**
     * A tag without id, count or damage throws here; Minecraft's parseOptional returns EMPTY for
     * an empty tag.
     */
    public static ItemStack parseOptional(IForgeRegistry<Item> registries, CompoundTag tag) { ItemStack stack = new ItemStack(registries.get(tag.get("id")), (int) tag.get("count")); stack.damage = (int) tag.get("damage"); return stack; }
    public String toString() { return count + " " + item; }
}
