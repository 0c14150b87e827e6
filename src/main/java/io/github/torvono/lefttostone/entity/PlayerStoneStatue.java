/*
 * Stands in for a player as a frozen mob that keeps their position, head and body rotation,
 * health, effects, equipment, main inventory and experience. setFromPlayer copies this state into
 * the statue. tick pins the statue to its horizontal column and, every 10 ticks, looks for the
 * owning player by UUID. When it finds them, setPlayerReturn hands everything back and removes the
 * statue. A hit that would kill the statue does not remove it. Instead, die drops its loot and
 * experience, marks it gone through the synced DATA_STATUE_GONE flag, and records diedStatue so
 * the returning player is killed. After the stoneStatueTime game rule runs out, the statue also
 * goes invisible and loses its hitbox.
 */
package io.github.torvono.lefttostone.entity;

import io.github.torvono.lefttostone.LeftToStone;
import io.github.torvono.lefttostone.networking.ModNetworking;
import io.github.torvono.lefttostone.networking.PlayerDeltaMovementPacket;

import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.util.Mth;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.RelativeMovement;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class PlayerStoneStatue extends Mob {
    /**
     * UUID of the player the statue was made from; scanForThePlayer matches it against nearby
     * players, and while it is null no return can happen.
     */
    @Nullable
    public UUID PlayerUUID;
    @Nullable
    private String playerName;
    /**
     * Anchor whose X and Z tick forces on the statue every tick; its Y is not used by tick.
     */
    private Vec3 originalPosition;
    /**
     * Game time at creation or, after a load, rebuilt from the saved age; tick compares against it
     * for the lifetime rule.
     */
    private long spawnGameTime;

    /**
     * Set once the statue has taken a killing hit; setPlayerReturn then kills the player instead
     * of restoring health.
     */
    public boolean diedStatue;

    /**
     * Synced to clients so that both sides agree on invisibility, the empty hitboxes and the
     * skipped movement once the statue is gone.
     */
    public static final EntityDataAccessor<Boolean> DATA_STATUE_GONE = SynchedEntityData.defineId(PlayerStoneStatue.class, EntityDataSerializers.BOOLEAN);

    /**
     * The player's totalExperience at capture, handed back on return or paid out in part as orbs
     * by dropExperience.
     */
    private int xp;

    final StatueInventory inventory = new StatueInventory(this);

    /**
     * Every slot gets a drop chance above 1, which is larger than any random roll in [0,1), so
     * equipped items are not left to chance when death loot drops.
     */
    public PlayerStoneStatue(EntityType<? extends Mob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        setDropChance(EquipmentSlot.HEAD, 1.1f);
        setDropChance(EquipmentSlot.CHEST, 1.1f);
        setDropChance(EquipmentSlot.FEET, 1.1f);
        setDropChance(EquipmentSlot.LEGS, 1.1f);
        setDropChance(EquipmentSlot.MAINHAND, 1.1f);
        setDropChance(EquipmentSlot.OFFHAND, 1.1f);
        setCanPickUpLoot(false);
        // Set here for freshly spawned statues; load overwrites it for statues read from disk.
        spawnGameTime = pLevel.getGameTime();
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder pBuilder) {
        super.defineSynchedData(pBuilder);
        pBuilder.define(DATA_STATUE_GONE, false);
    }

    @Override
    protected void dropAllDeathLoot(ServerLevel pLevel, DamageSource pDamageSource) {
        // Walks the inventory from the end and empties each slot after dropping it, so a later
        // clear or drop pass cannot drop the same stack again.
        for (int i = inventory.items.size() - 1; i >= 0; i--) {
            ItemStack itemstack = inventory.items.get(i);
            if (!itemstack.isEmpty()) {
                this.randomDrop(itemstack);
                inventory.items.set(i, ItemStack.EMPTY);
            }
        }
        // The super call then handles the equipment slots, using the drop chances set in the
        // constructor.
        super.dropAllDeathLoot(pLevel, pDamageSource);
    }

    private ItemEntity randomDrop(ItemStack stack) {
        // Items spawn 0.3 blocks below eye height, with a random horizontal speed of up to 0.5 in
        // a random direction and a fixed upward speed of 0.2.
        final double dropY = this.getEyeY() - 0.3F;
        final ItemEntity itemEntity = new ItemEntity(this.level(), this.getX(), dropY, this.getZ(), stack);
        final float speed = this.random.nextFloat() * 0.5f;
        final float angle = this.random.nextFloat() * Mth.TWO_PI;
        itemEntity.setDeltaMovement(-Mth.sin(angle) * speed, 0.2F, Mth.cos(angle) * speed);
        this.level().addFreshEntity(itemEntity);
        return itemEntity;
    }

    /**
     * Must run before the statue carries any state of its own, because it overwrites position,
     * rotation, health, items and effects with the player's.
     */
    public void setFromPlayer(Player from) {
        PlayerUUID = from.getUUID();
        playerName = from.getName().getString();
        originalPosition = from.position();
        setCustomNameVisible(true);
        setCustomName(Component.translatable("entity.ziedersfix.player_stone_statue.player", playerName));
        if (from.getTeam() != null) {
            // The statue joins the player's scoreboard team under its own UUID string, so team
            // rules apply to it as they do to the player.
            level().getScoreboard().addPlayerToTeam(stringUUID, from.getTeam());
        }
        setPos(from.position());
        yHeadRot = from.yHeadRot;
        yHeadRotO = from.yHeadRotO;
        yBodyRot = from.yBodyRot;
        yBodyRotO = from.yBodyRotO;
        xp = from.totalExperience;
        setHealth(from.getHealth());
        this.inventory.setItems(from.getInventory().items);
        // For a player the MAINHAND stack is the stack in the selected hotbar slot, so it is
        // copied into the statue's hand here.
        this.setItemSlot(EquipmentSlot.MAINHAND, from.getItemBySlot(EquipmentSlot.MAINHAND));
        this.setItemSlot(EquipmentSlot.OFFHAND, from.getItemBySlot(EquipmentSlot.OFFHAND));
        this.setItemSlot(EquipmentSlot.HEAD, from.getItemBySlot(EquipmentSlot.HEAD));
        this.setItemSlot(EquipmentSlot.CHEST, from.getItemBySlot(EquipmentSlot.CHEST));
        this.setItemSlot(EquipmentSlot.LEGS, from.getItemBySlot(EquipmentSlot.LEGS));
        this.setItemSlot(EquipmentSlot.FEET, from.getItemBySlot(EquipmentSlot.FEET));
        // That same stack is then removed from the copied inventory so it is held only once. For
        // example, with selected = 3, index 3 is emptied.
        this.inventory.items.set(from.getInventory().selected, ItemStack.EMPTY);
        setDeltaMovement(from.getDeltaMovement());
        this.fallDistance = from.fallDistance;
        this.setRemainingFireTicks(from.getRemainingFireTicks());
        from.getActiveEffects().forEach(this::addEffect);
        this.setAbsorptionAmount(from.getAbsorptionAmount());
    }

    @Override
    public void knockback(double pStrength, double pX, double pZ) {
        // do nothing
    }

    /**
     * Expects a ServerPlayer, because it casts for teleporting and networking. The statue's
     * inventory must not have more slots than the player's list, because copying goes index by
     * index.
     */
    public void setPlayerReturn(Player player) {
        player.setPos(this.position());
        final NonNullList<ItemStack> list = player.getInventory().items;
        for (int i = 0; i < this.inventory.items.size(); ++i) {
            list.set(i, this.inventory.items.get(i));
        }
        player.setItemSlot(EquipmentSlot.MAINHAND, this.getItemBySlot(EquipmentSlot.MAINHAND));
        player.setItemSlot(EquipmentSlot.OFFHAND, this.getItemBySlot(EquipmentSlot.OFFHAND));
        player.setItemSlot(EquipmentSlot.HEAD, this.getItemBySlot(EquipmentSlot.HEAD));
        player.setItemSlot(EquipmentSlot.CHEST, this.getItemBySlot(EquipmentSlot.CHEST));
        player.setItemSlot(EquipmentSlot.LEGS, this.getItemBySlot(EquipmentSlot.LEGS));
        player.setItemSlot(EquipmentSlot.FEET, this.getItemBySlot(EquipmentSlot.FEET));
        this.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
        this.setItemSlot(EquipmentSlot.OFFHAND, ItemStack.EMPTY);
        this.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
        this.setItemSlot(EquipmentSlot.CHEST, ItemStack.EMPTY);
        this.setItemSlot(EquipmentSlot.LEGS, ItemStack.EMPTY);
        this.setItemSlot(EquipmentSlot.FEET, ItemStack.EMPTY);
        player.totalExperience = xp;
        player.setRemainingFireTicks(this.getRemainingFireTicks());
        if (this.diedStatue) {
            // Clearing the player's inventory before the lethal hit means nothing is dropped a
            // second time; the statue's own death already dropped those items.
            player.getInventory().clearContent();
            player.hurt(this.damageSources().genericKill(), Float.MAX_VALUE);
            player.totalExperience = 0;
        } else {
            player.setHealth(this.getHealth());
        }
        ((ServerPlayer) player).teleportTo(player.getX(), this.getY(), player.getZ());
        // Sends the statue's current velocity to the player's client, so the player keeps any fall
        // or push that was under way.
        ModNetworking.sendToClient(new PlayerDeltaMovementPacket(this.getDeltaMovement().x, this.getDeltaMovement().y, this.getDeltaMovement().z, false), (ServerPlayer) player);
        // Removes the player's current effects first, so afterwards the player has only the
        // statue's effects.
        player.removeAllEffects();
        this.getActiveEffects().forEach(player::addEffect);
        player.setAbsorptionAmount(this.getAbsorptionAmount());

        // The inventory is emptied before kill() so that the resulting death drops nothing that
        // was just handed back.
        this.inventory.clearContent();

        // kill() deals generic-kill damage. hurt lets this through even for a gone statue, and die
        // sends it to its clearing branch.
        kill();
        this.remove(Entity.RemovalReason.KILLED);
    }

    @Override
    public boolean hurt(DamageSource pSource, float pAmount) {
        // A gone statue ignores all damage except generic kill, which still has to reach it so
        // setPlayerReturn can remove it.
        if (!pSource.is(DamageTypes.GENERIC_KILL) && entityData.get(DATA_STATUE_GONE)) {
            return false;
        }
        return super.hurt(pSource, pAmount);
    }

    /**
     * A zero-size box at the origin. Assigning it as the bounding box, attack box and hitbox
     * leaves nothing to collide with or hit.
     */
    private static final AABB NO_BOX = new AABB(0, 0, 0, 0, 0, 0);
    /**
     * Used when the lifetime runs out. The statue keeps its items and stays in the world so the
     * player can still return, but it is hidden and cannot be hit.
     */
    private void removeWithoutKill() {
        setCustomNameVisible(false);
        this.getCombatTracker().recheckStatus();
        entityData.set(DATA_STATUE_GONE, true);
        this.setBoundingBox(NO_BOX);
    }

    @Override
    protected AABB getAttackBoundingBox() {
        if (entityData.get(DATA_STATUE_GONE)) return NO_BOX;
        return super.getAttackBoundingBox();
    }

    @Override
    protected AABB getHitbox() {
        if (entityData.get(DATA_STATUE_GONE)) return NO_BOX;
        return super.getHitbox();
    }

    @Override
    protected float getMaxHeadRotationRelativeToBody() {
        // Any value above 360 means the head yaw is never clamped against the body yaw, so the
        // copied rotations stay exactly as they were.
        return 380.0f;
    }

    @Override
    public void die(DamageSource pDamageSource) {
        // Any damage other than generic kill only ends the statue as a target; the entity stays in
        // the world so the player can still return to it.
        if (!pDamageSource.is(DamageTypes.GENERIC_KILL)) {
            // The death message is read before recheckStatus, which may clear the combat tracker's
            // entries.
            final Component deathMessage = this.getCombatTracker().getDeathMessage();
            this.diedStatue = true;
            entityData.set(DATA_STATUE_GONE, true);
            this.setBoundingBox(NO_BOX);
            // Health is set back to 1 so the statue does not go through the normal death process.
            this.setHealth(1.0f);
            if (pDamageSource.getEntity() instanceof Player player) {
                // A killer is credited both with a player kill and with a statue kill.
                player.awardStat(Stats.ENTITY_KILLED.get(EntityType.PLAYER));
                player.awardStat(Stats.ENTITY_KILLED.get(ModEntityTypes.PLAYER_STONE_STATUE.get()));
            }
            if (level() instanceof ServerLevel serverLevel) {
               this.dropAllDeathLoot(serverLevel, pDamageSource);
            }
            this.dropExperience();
            this.getCombatTracker().recheckStatus();
            if (!this.level().isClientSide && this.level().getGameRules().getBoolean(GameRules.RULE_SHOWDEATHMESSAGES)) {
                this.level().getServer().getPlayerList().broadcastSystemMessage(deathMessage, false);
            }
        } else {
            // Generic kill is what setPlayerReturn uses. Every slot is emptied before super.die,
            // so the normal death drops no items.
            this.inventory.clearContent();
            this.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
            this.setItemSlot(EquipmentSlot.OFFHAND, ItemStack.EMPTY);
            this.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
            this.setItemSlot(EquipmentSlot.CHEST, ItemStack.EMPTY);
            this.setItemSlot(EquipmentSlot.LEGS, ItemStack.EMPTY);
            this.setItemSlot(EquipmentSlot.FEET, ItemStack.EMPTY);
            super.die(pDamageSource);
        }
    }

    private void dropExperience() {
        if (this.level() instanceof ServerLevel serverLevel) {
            // Pays out half the stored experience, halved again on Hard, with integer division.
            // For example, xp 100 gives 50 orbs' worth, or 25 on Hard; xp 5 gives 2, or 1 on Hard.
            int reward = this.xp / 2;
            if (this.level().getDifficulty() == Difficulty.HARD) {
                reward /= 2;
            }
            ExperienceOrb.award(serverLevel, this.position(), reward);
        }
    }

    @Override
    public Component getDisplayName() {
        if (playerName != null) {
            return Component.translatable("entity.ziedersfix.player_stone_statue.player", playerName);
        }
        return super.getDisplayName();
    }

    @Override
    protected void createWitherRose(@Nullable LivingEntity pEntitySource) {}

    @Override
    public void tick() {
        super.tick();
        // Reapplied every tick, so the statue never picks up items regardless of what other code
        // sets.
        setCanPickUpLoot(false);
        if (originalPosition != null) {
            // Keeps the X and Z of originalPosition but the current Y, so the statue can fall but
            // cannot drift sideways.
            setPos(originalPosition.multiply(1, 0, 1).add(0, getY(),0));
        }
        // The game rule is in seconds and is multiplied by 20 ticks per second. The default of
        // 1800 seconds makes the statue vanish once more than 36000 ticks have passed since
        // spawnGameTime.
        if (!entityData.get(DATA_STATUE_GONE) && level().getGameTime() - spawnGameTime > level().getGameRules().getInt(LeftToStone.RULE_STONE_STATUE_TIME) * 20L) {
            removeWithoutKill();
        }
        // Scans only on ticks where the game time is a multiple of 10, i.e. twice a second.
        if (level().getGameTime() % 10L == 0) {
            scanForThePlayer();
        }
    }

    private void scanForThePlayer() {
        if (PlayerUUID != null) {
            // The search box reaches 64 blocks horizontally and 512 vertically from the statue's
            // block. If several players match, the first in the list is used.
            AABB scanArea = new AABB(this.blockPosition()).inflate(64, 512, 64);
            List<Player> playerList = level().getEntitiesOfClass(Player.class, scanArea, (player) -> player.getUUID().getMostSignificantBits() == PlayerUUID.getMostSignificantBits() && player.getUUID().getLeastSignificantBits() == PlayerUUID.getLeastSignificantBits());
            if (!playerList.isEmpty()) {
                setPlayerReturn(playerList.get(0));
            }
        }
    }

    @Override
    public boolean isPushable() {
        return false;
    }

    @Override
    public boolean teleportTo(ServerLevel pLevel, double pX, double pY, double pZ, Set<RelativeMovement> pRelativeMovements, float pYRot, float pXRot) {
        // Moves the anchor along with the teleport, since otherwise tick would pull the statue
        // back to the old column. The anchor's Y is the lower of the target and the current
        // height.
        originalPosition = new Vec3(pX, Math.min(pY, this.getY()), pZ);
        return super.teleportTo(pLevel, pX, pY, pZ, pRelativeMovements, pYRot, pXRot);
    }

    @Override
    public PushReaction getPistonPushReaction() {
        return PushReaction.IGNORE;
    }

    @Override
    protected void pushEntities() {
        // A gone statue does not push other entities.
        if (!entityData.get(DATA_STATUE_GONE)) {
            super.pushEntities();
        }
    }

    @Override
    public boolean isInvisible() {
        // The gone flag alone decides visibility, so an invisibility effect copied from the player
        // does not hide a statue that is still standing.
        return entityData.get(DATA_STATUE_GONE);
    }

    @Override
    public HumanoidArm getMainArm() {
        return HumanoidArm.RIGHT;
    }

    /**
     * LeftToStone registers these attributes for the statue type; max health 20 matches a
     * player's.
     */
    public static AttributeSupplier.Builder createPlayerStoneStatueAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 20.0D);
    }

    /**
     * Left empty so the statue is never despawned for distance or peacefulness.
     */
    @Override
    public void checkDespawn() {
        // do nothing
    }

    @Override
    public void travel(Vec3 pTravelVector) {
        if (entityData.get(DATA_STATUE_GONE)) return;
        // Horizontal movement input is dropped and only vertical motion is kept. A gone statue
        // does not move at all.
        super.travel(new Vec3(0, pTravelVector.y(), 0));
    }

    @Override
    protected void hurtArmor(DamageSource pDamageSource, float pDamageAmount) {
        // Armor damage is spread over all four armor slots.
        this.doHurtEquipment(pDamageSource, pDamageAmount, EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD);
    }

    @Override
    protected void hurtHelmet(DamageSource pDamageSource, float pDamageAmount) {
        // Damage to the helmet is applied to the head slot only.
        this.doHurtEquipment(pDamageSource, pDamageAmount, EquipmentSlot.HEAD);
    }

    @Override
    public void addAdditionalSaveData(CompoundTag pCompound) {
        ListTag inventoryList = new ListTag();
        this.inventory.save(inventoryList);
        pCompound.put("Items", inventoryList);
        if (PlayerUUID != null) {
            pCompound.putUUID("PlayerUUID", PlayerUUID);
        }
        // Stores the statue's age rather than the absolute spawn time. For example, a statue
        // spawned at game time 2000 and saved at 5000 stores 3000.
        pCompound.putLong("SpawnGameTime", level().getGameTime() - spawnGameTime);
        pCompound.putInt("XP", xp);
        pCompound.putBoolean("DiedStatue", diedStatue);
        pCompound.putBoolean("StatueGone", entityData.get(DATA_STATUE_GONE));
        pCompound.putFloat("HeadY", yHeadRot);
        pCompound.putFloat("HeadYO", yHeadRotO);
        pCompound.putFloat("BodyY", yBodyRot);
        pCompound.putFloat("BodyYO", yBodyRotO);
        if (originalPosition != null) {
            pCompound.putDouble("OriginalPositionX", originalPosition.x);
            pCompound.putDouble("OriginalPositionY", originalPosition.y);
            pCompound.putDouble("OriginalPositionZ", originalPosition.z);
        }
        if (playerName != null) {
            pCompound.putString("PlayerName", playerName);
        }
        // Position, health, effects and equipment are written by the superclass under its own
        // keys.
        super.addAdditionalSaveData(pCompound);
    }

    @Override
    public void load(CompoundTag pCompound) {
        // super.load runs first, so the rotations and flags read below take precedence over
        // anything it set.
        super.load(pCompound);
        if (pCompound.contains("Items")) this.inventory.load((ListTag) pCompound.get("Items"));
        if (pCompound.hasUUID("PlayerUUID")) {
            PlayerUUID = pCompound.getUUID("PlayerUUID");
        }
        // Rebuilds the spawn time from the saved age. Loading the age of 3000 at game time 9000
        // gives a spawnGameTime of 6000, so the lifetime continues from where it left off.
        spawnGameTime = level().getGameTime() - pCompound.getLong("SpawnGameTime");
        xp = pCompound.getInt("XP");
        diedStatue = pCompound.getBoolean("DiedStatue");
        boolean statueGone = pCompound.getBoolean("StatueGone");
        entityData.set(DATA_STATUE_GONE, statueGone);
        if (statueGone) {
            // A statue saved as gone gets its empty bounding box back; only the flag is stored,
            // not the box.
            setBoundingBox(NO_BOX);
        }
        yHeadRot = pCompound.getFloat("HeadY");
        yHeadRotO = pCompound.getFloat("HeadYO");
        yBodyRot = pCompound.getFloat("BodyY");
        yBodyRotO = pCompound.getFloat("BodyYO");
        if (pCompound.contains("OriginalPositionX")) {
            originalPosition = new Vec3(pCompound.getDouble("OriginalPositionX"), pCompound.getDouble("OriginalPositionY"), pCompound.getDouble("OriginalPositionZ"));
        }
        if (pCompound.contains("PlayerName")) {
            playerName = pCompound.getString("PlayerName");
        }
    }
}
