// Stand-in.
package net.minecraft.world.entity;
import net.minecraft.server.level.*;
import net.minecraft.world.phys.*;
public class ExperienceOrb extends Entity {
    public int value;
    ExperienceOrb(ServerLevel level, Vec3 pos, int value) { super(new EntityType<>(), level); setPos(pos); this.value = value; }
    /**
     * One orb holds the whole amount here; Minecraft splits it into several orbs.
     */
    public static void award(ServerLevel level, Vec3 pos, int amount) { if (amount > 0) level.addFreshEntity(new ExperienceOrb(level, pos, amount)); }
}
