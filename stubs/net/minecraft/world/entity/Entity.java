// Stand-in.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.syncher.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.registries.*;
public class Entity {
    public enum RemovalReason { KILLED }
    EntityType<?> type;
    Level level;
    protected Random random = new Random();
    protected SynchedEntityData entityData = new SynchedEntityData.Builder();
    UUID uuid = UUID.randomUUID();
    protected String stringUUID = uuid.toString();
    Vec3 position, deltaMovement = Vec3.ZERO;
    AABB boundingBox;
    Component customName;
    boolean customNameVisible, removed;
    int remainingFireTicks;
    public float fallDistance;
    public int invulnerableTime;
    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; defineSynchedData((SynchedEntityData.Builder) entityData); setPos(0, 0, 0); }
    protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    public Level level() { return level; }
    /**
     * Gives the item registry here, whereas Minecraft's returns the level's registry access.
     */
    public ForgeRegistries.IForgeRegistry<Item> registryAccess() { return ForgeRegistries.ITEMS; }
    public DamageSource.Sources damageSources() { return new DamageSource.Sources(); }
    public SynchedEntityData getEntityData() { return entityData; }
    public UUID getUUID() { return uuid; }
    public Vec3 position() { return position; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public double getEyeY() { return position.y + type.eyeHeight; }
    public Vec3 blockPosition() { return new Vec3(Math.floor(getX()), Math.floor(getY()), Math.floor(getZ())); }
    public final void setPos(Vec3 pos) { setPos(pos.x, pos.y, pos.z); }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); boundingBox = new AABB(x, y, z, x, y + type.height, z).inflate(type.width / 2, 0, type.width / 2); }
    public AABB getBoundingBox() { return boundingBox; }
    public void setBoundingBox(AABB box) { boundingBox = box; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public int getRemainingFireTicks() { return remainingFireTicks; }
    public void setRemainingFireTicks(int ticks) { remainingFireTicks = ticks; }
    public Component getCustomName() { return customName; }
    public void setCustomName(Component name) { customName = name; }
    public boolean isCustomNameVisible() { return customNameVisible; }
    public void setCustomNameVisible(boolean visible) { customNameVisible = visible; }
    public Component getDisplayName() { return customName; }
    /**
     * Looks up a team name by UUID string, whereas Minecraft's returns a PlayerTeam found by
     * scoreboard name.
     */
    public String getTeam() { return level.getScoreboard().teams.get(stringUUID); }
    /**
     * Always false here, whereas Minecraft's reads the invisibility flag.
     */
    public boolean isInvisible() { return false; }
    public PushReaction getPistonPushReaction() { return PushReaction.NORMAL; }
    /**
     * Empty here, whereas Minecraft's runs the entity's base tick.
     */
    public void tick() {}
    public void remove(RemovalReason reason) { removed = true; level.entities.remove(this); }
    public boolean isRemoved() { return removed; }
    public void teleportTo(double x, double y, double z) { setPos(x, y, z); }
    /**
     * Ignores the level, the relative flags and the rotations, whereas Minecraft's applies them.
     */
    public boolean teleportTo(ServerLevel level, double x, double y, double z, Set<RelativeMovement> relative, float yRot, float xRot) { setPos(x, y, z); return true; }
    public void addAdditionalSaveData(CompoundTag tag) {}
    /**
     * Saves only position and UUID under flat keys, whereas Minecraft's also writes motion,
     * rotation and more.
     */
    public CompoundTag saveWithoutId(CompoundTag tag) { tag.putDouble("X", getX()); tag.putDouble("Y", getY()); tag.putDouble("Z", getZ()); tag.putUUID("UUID", uuid); addAdditionalSaveData(tag); return tag; }
    /**
     * Sets head and body yaw to 0, whereas Minecraft's sets them from the saved rotation.
     */
    public void load(CompoundTag tag) { setPos(tag.getDouble("X"), tag.getDouble("Y"), tag.getDouble("Z")); uuid = tag.getUUID("UUID"); stringUUID = uuid.toString(); if (this instanceof LivingEntity e) e.yHeadRot = e.yBodyRot = 0; }
}
