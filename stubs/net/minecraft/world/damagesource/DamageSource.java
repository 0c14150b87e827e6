// Stand-in.
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.*;
/**
 * Types are plain strings here, whereas Minecraft's compares registry keys.
 */
public record DamageSource(String type, Entity getEntity) {
    public boolean is(String type) { return this.type.equals(type); }
    public static class Sources {
        public DamageSource genericKill() { return new DamageSource(DamageTypes.GENERIC_KILL, null); }
        public DamageSource playerAttack(net.minecraft.world.entity.player.Player player) { return new DamageSource("player", player); }
    }
}
