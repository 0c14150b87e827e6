// Stand-in.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public class Mob extends LivingEntity {
    /**
     * Unset slots default to a chance of 0, so nothing drops; Minecraft starts each slot at 0.085.
     */
    Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);
    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }
    public static AttributeSupplier.Builder createMobAttributes() { return new AttributeSupplier.Builder(); }
    public void setDropChance(EquipmentSlot slot, float chance) { dropChances.put(slot, chance); }
    public void setCanPickUpLoot(boolean canPickUpLoot) {}
    public void checkDespawn() {}
    protected AABB getAttackBoundingBox() { return getBoundingBox(); }
    protected void dropAllDeathLoot(ServerLevel level, DamageSource source) {
        for (EquipmentSlot slot : EquipmentSlot.values())
            if (!getItemBySlot(slot).isEmpty() && dropChances.getOrDefault(slot, 0f) > random.nextFloat()) {
                level.addFreshEntity(new ItemEntity(level, getX(), getY(), getZ(), getItemBySlot(slot)));
                setItemSlot(slot, ItemStack.EMPTY);
            }
    }
}
