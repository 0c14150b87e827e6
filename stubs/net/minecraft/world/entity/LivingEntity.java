// Stand-in.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public class LivingEntity extends Entity {
    protected Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    List<MobEffectInstance> effects = new ArrayList<>();
    CombatTracker combatTracker = new CombatTracker();
    float health, absorption;
    public float yHeadRot, yHeadRotO, yBodyRot, yBodyRotO;
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); health = getMaxHealth(); }
    public float getMaxHealth() { return type.attributes.values().get(Attributes.MAX_HEALTH).floatValue(); }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }
    public boolean isDeadOrDying() { return health <= 0; }
    public float getAbsorptionAmount() { return absorption; }
    public void setAbsorptionAmount(float amount) { absorption = amount; }
    public Collection<MobEffectInstance> getActiveEffects() { return effects; }
    public boolean addEffect(MobEffectInstance effect) { return effects.add(effect); }
    public void removeAllEffects() { effects.clear(); }
    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public CombatTracker getCombatTracker() { return combatTracker; }
    /**
     * This always returns true, with no invulnerability time or armor reduction, unlike
     * Minecraft's hurt.
     */
    public boolean hurt(DamageSource source, float amount) {
        combatTracker.last = source;
        hurtArmor(source, amount);
        if (source.getEntity() != null) knockback(0.4, source.getEntity().getX() - getX(), source.getEntity().getZ() - getZ());
        setHealth(health - amount);
        if (isDeadOrDying()) die(source);
        return true;
    }
    public void die(DamageSource source) { if (level instanceof ServerLevel serverLevel) dropAllDeathLoot(serverLevel, source); }
    protected void dropAllDeathLoot(ServerLevel level, DamageSource source) {}
    public void kill() { hurt(damageSources().genericKill(), Float.MAX_VALUE); }
    /**
     * The raw offset is scaled without normalising, so a source 3 blocks away pushes by 1.2;
     * Minecraft normalises the direction and halves the old motion.
     */
    public void knockback(double strength, double x, double z) { deltaMovement = deltaMovement.add(-x * strength, 0, -z * strength); }
    protected void hurtArmor(DamageSource source, float amount) {}
    protected void hurtHelmet(DamageSource source, float amount) {}
    /**
     * Items only gain damage and never break here; Minecraft breaks them through hurtAndBreak.
     */
    protected void doHurtEquipment(DamageSource source, float amount, EquipmentSlot... slots) { for (EquipmentSlot slot : slots) if (!getItemBySlot(slot).isEmpty()) getItemBySlot(slot).setDamageValue(getItemBySlot(slot).getDamageValue() + (int) Math.max(1, amount / 4)); }
    /**
     * No gravity or friction is applied, so a knockback keeps moving the entity every tick, unlike
     * Minecraft.
     */
    public void tick() { travel(deltaMovement); }
    public void travel(Vec3 motion) { setPos(position.add(motion.x, motion.y, motion.z)); }
    protected void pushEntities() {}
    public boolean isPushable() { return true; }
    protected AABB getHitbox() { return getBoundingBox(); }
    protected float getMaxHeadRotationRelativeToBody() { return 50; }
    protected void createWitherRose(LivingEntity source) {}
    public HumanoidArm getMainArm() { return HumanoidArm.RIGHT; }
    public class CombatTracker {
        DamageSource last;
        public void recheckStatus() {}
        public Component getDeathMessage() { return Component.translatable("death.attack." + (last == null ? "generic" : last.type()), getDisplayName()); }
    }
}
