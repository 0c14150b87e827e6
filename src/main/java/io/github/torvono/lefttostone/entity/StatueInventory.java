/*
 * Keeps a statue's own 36 item slots and turns them into, and back from, a list of NBT compounds
 * tagged with their slot. setItems takes stacks in as copies. save writes only the filled slots.
 * load empties every slot before it places each saved stack, and the statue passed in supplies the
 * registry access that stack serialization needs.
 */
package io.github.torvono.lefttostone.entity;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

public class StatueInventory {
    /**
     * Fixed at 36 entries, and setItems and load index into it directly.
     */
    public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
    private final PlayerStoneStatue statue;

    public StatueInventory(PlayerStoneStatue statue) {
        this.statue = statue;
    }

    // Copies the stacks in, so the statue's list stays its own
    public void setItems(NonNullList<ItemStack> from) {
        // Runs over this list's 36 slots, so a shorter source list throws and any entries past 35
        // are ignored.
        for (int i = 0; i < this.items.size(); ++i) {
            this.items.set(i, from.get(i).copy());
        }
    }

    public void save(ListTag listTag) {
        for (int i = 0; i < this.items.size(); ++i) {
            if (!this.items.get(i).isEmpty()) {
                CompoundTag compoundTag = new CompoundTag();
                compoundTag.putByte("Slot", (byte) i);
                listTag.add(this.items.get(i).save(this.statue.registryAccess(), compoundTag));
            }
        }
    }

    public void load(ListTag listTag) {
        // Clearing first means a slot missing from the tag ends up empty instead of keeping its
        // old stack.
        this.clearContent();
        for (int i = 0; i < listTag.size(); ++i) {
            CompoundTag compoundTag = (CompoundTag) listTag.get(i);
            // The mask turns the signed byte back into 0 to 255, and a slot past 35 makes set
            // throw.
            this.items.set(compoundTag.getByte("Slot") & 255, ItemStack.parseOptional(this.statue.registryAccess(), compoundTag));
        }
    }

    public void clearContent() {
        this.items.replaceAll(stack -> ItemStack.EMPTY);
    }
}
