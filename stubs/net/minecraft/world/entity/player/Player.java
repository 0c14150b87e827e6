// Stand-in.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.stats.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public class Player extends LivingEntity {
    public static final Vec3 DEFAULT_VEHICLE_ATTACHMENT = new Vec3(0, 0.6, 0);
    public Map<Stats, Integer> stats = new HashMap<>();
    Inventory inventory = new Inventory();
    String name;
    public String gameMode = "survival";
    public int totalExperience;
    public Player(Level level, String name) { super(EntityType.PLAYER, level); this.name = name; }
    /**
     * Fixed at 20 here; Minecraft reads the max health attribute, so modifiers count there.
     */
    public float getMaxHealth() { return 20; }
    public Component getName() { return Component.literal(name); }
    public String getTeam() { return level().getScoreboard().teams.get(name); }
    public Inventory getInventory() { return inventory; }
    public boolean isCreative() { return gameMode.equals("creative"); }
    public boolean isSpectator() { return gameMode.equals("spectator"); }
    public void awardStat(Stats stat) { stats.merge(stat, 1, Integer::sum); }
    /**
     * Only the main hand comes from the inventory here; Minecraft also keeps offhand and armor
     * there.
     */
    public ItemStack getItemBySlot(EquipmentSlot slot) { return slot == EquipmentSlot.MAINHAND ? inventory.items.get(inventory.selected) : super.getItemBySlot(slot); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { if (slot == EquipmentSlot.MAINHAND) inventory.items.set(inventory.selected, stack); else super.setItemSlot(slot, stack); }
    public class Inventory {
        public NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
        public int selected;
        public void clearContent() { Collections.fill(items, ItemStack.EMPTY); equipment.clear(); }
    }
}
