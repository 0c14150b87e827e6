// Stand-in: a level is its own server, player list and scoreboard; remove(player) logs a player out.
package net.minecraft.world.level;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.entity.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.event.entity.player.*;
public class Level {
    public final boolean isClientSide = !(this instanceof ServerLevel);
    public List<Entity> entities = new ArrayList<>();
    public Difficulty difficulty = Difficulty.NORMAL;
    GameRules gameRules = new GameRules();
    public Map<String, String> teams = new HashMap<>();
    long gameTime;
    public boolean isClientSide() { return isClientSide; }
    public long getGameTime() { return gameTime; }
    public GameRules getGameRules() { return gameRules; }
    public Difficulty getDifficulty() { return difficulty; }
    public Level getScoreboard() { return this; }
    public void addPlayerToTeam(String member, String team) { teams.put(member, team); }
    public Level getServer() { return this; }
    public Level getPlayerList() { return this; }
    public void broadcastSystemMessage(Component message, boolean overlay) { System.out.println(message.getString()); }
    public void remove(Player player) { MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player)); entities.remove(player); }
    /**
     * The join event is posted after the entity is added and cannot stop it, so this always
     * returns true; in Forge the cancelable event fires first.
     */
    public boolean addFreshEntity(Entity entity) { entities.add(entity); MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)); return true; }
    public void tick() { gameTime++; List.copyOf(entities).forEach(entity -> { if (!entity.isRemoved()) entity.tick(); }); }
    public <T extends Entity> List<T> getEntities(EntityTypeTest<T> test, AABB box, Predicate<? super T> filter) { return getEntitiesOfClass(test.type(), box, filter); }
    /**
     * An entity matches when its position lies in the box; Minecraft tests whether its bounding
     * box intersects the box.
     */
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) { return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> box.contains(e.position()) && filter.test(e)).toList(); }
}
