/*
 * Checks the statue's whole life: how logout creates it, how the owner's return takes back items
 * and state, timeout, killing and loot, saving, rendering, and the motion packet. Each test drives
 * one level through joins, removals and counted ticks, using small helpers for logout, rebuilding
 * Steve from saved data, filtering entities and ticking. The tests compare a list of observed
 * values against a list of expected ones, so one assertion covers several facts.
 */
package io.github.torvono.lefttostone.entity;

import static net.minecraft.world.entity.EquipmentSlot.*;
import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import io.github.torvono.lefttostone.LeftToStone;
import io.github.torvono.lefttostone.entity.client.*;
import io.github.torvono.lefttostone.event.ModEvents;
import io.github.torvono.lefttostone.networking.*;
import java.io.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.stats.Stats;
import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.*;

/** The mod loaded once, as the host does; Steve, of team red, has just logged out. */
class PlayerStoneStatueTest {
    /**
     * Built once in loadTheMod and shared by every test.
     */
    static PlayerStoneStatueRenderer renderer;
    /**
     * Minecraft.getInstance().player points here, so motion packets sent to any server player
     * change this object.
     */
    static final Player CLIENT_PLAYER = new Player(new Level(), "Steve");
    /**
     * These are instance fields, so JUnit's default per-method lifecycle gives every test a fresh
     * level and fresh players.
     */
    final ServerLevel level = new ServerLevel();
    final ServerPlayer steve = new ServerPlayer(level, "Steve"), alex = new ServerPlayer(level, "Alex");
    /**
     * Receives System.out during setup, so a printed death message can be checked after a kill.
     */
    final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    PlayerStoneStatue statue;

    @BeforeAll
    static void loadTheMod() throws Exception {
        // The statue's renderer is fetched by its entity type from what the load returns, and it
        // is kept for the rendering test.
        renderer = (PlayerStoneStatueRenderer) ModLoader.load(LeftToStone.class, ModEvents.class, ClientModEvents.class).get(ModEntityTypes.PLAYER_STONE_STATUE.get());
        // Packet handling reads the client player from Minecraft, so it has to be set before any
        // test sends a packet.
        Minecraft.getInstance().player = CLIENT_PLAYER;
    }

    @BeforeEach
    void steveLogsOutWithHisThings() {
        System.setOut(new PrintStream(printed));
        steve.setPos(10.5, 64, -3.5);
        steve.yHeadRot = 40;
        steve.getInventory().items.set(0, new ItemStack(DIAMOND, 5));
        steve.getInventory().items.set(3, new ItemStack(BREAD, 12));
        // Slot 3 is selected, so the bread is Steve's held item. The statue then shows it in its
        // main hand and leaves its own slot 3 empty.
        steve.getInventory().selected = 3;
        steve.setItemSlot(HEAD, new ItemStack(IRON_HELMET, 1));
        steve.totalExperience = 100;
        steve.setHealth(13);
        // The effect, XP, health and motion set here are what the statue has to store and give
        // back when Steve returns.
        steve.addEffect(new MobEffectInstance("speed", 600, 1));
        steve.setDeltaMovement(0, -0.5, 0.2);
        level.addPlayerToTeam("Steve", "red");
        statue = logOut(steve);
    }

    PlayerStoneStatue logOut(Player player) {
        // Removing Steve from the server's player list is his logout, and the statue, if one
        // appears, is looked up right after.
        level.getServer().getPlayerList().remove(player);
        // Gives null when no statue appeared, which the no-statue test relies on. If there are
        // several statues, the first in entity order is returned.
        return (PlayerStoneStatue) all(PlayerStoneStatue.class).stream().findFirst().orElse(null);
    }

    /** Steve as his saved data brings him back. */
    ServerPlayer steveAgain(double x) {
        ServerPlayer again = new ServerPlayer(level, "Steve");
        // Only what saving keeps reaches the new player object, so a test sees the return through
        // saved data.
        again.load(steve.saveWithoutId(new CompoundTag()));
        again.getInventory().selected = 3;
        again.setPos(x, 64, -3.5);
        return again;
    }

    List<Entity> all(Class<?> type) {
        // toList yields a fixed snapshot, so entities added or removed later don't show up in an
        // earlier result.
        return level.entities.stream().filter(type::isInstance).toList();
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    boolean hurtByAlex(float amount) {
        // The attack source names Alex, which is how the kill tests can check his stats.
        return statue.hurt(statue.damageSources().playerAttack(alex), amount);
    }

    @Test
    void loadingGivesTheStatueItsRuleAndAttributes() {
        // The rule defaults to 1800, the statue has 20 max health, and its eyes sit 1.62 above its
        // feet, which is getEyeY less getY.
        assertEquals(List.of(1800, 20f, 1.62f), List.of(level.getGameRules().getInt(LeftToStone.RULE_STONE_STATUE_TIME), statue.getMaxHealth(), (float) (statue.getEyeY() - statue.getY())));
    }

    @Test
    void logoutLeavesAStatueHoldingThePlayersThings() {
        // The statue stands at Steve's x and is on team red. Its name carries Steve as the first
        // argument. It keeps the diamonds in slot 0 and the helmet on its head, and the bread from
        // selected slot 3 sits in its main hand while slot 3 is empty.
        assertEquals(List.of(10.5, "red", "Steve", DIAMOND, BREAD, IRON_HELMET, true), List.of(statue.getX(), statue.getTeam(), statue.getCustomName().args()[0],
                statue.inventory.items.get(0).getItem(), statue.getItemBySlot(MAINHAND).getItem(), statue.getItemBySlot(HEAD).getItem(), statue.inventory.items.get(3).isEmpty()));
    }

    @Test
    void joiningAgainTakesEverythingBack() {
        // The statue is moved to y 60 while Steve rejoins at x 30. The expected 10.5 and 60.0 show
        // he is placed at the statue, not where his data left him.
        statue.setPos(10.5, 60, -3.5);
        var returning = steveAgain(30);
        // Poison and 60 invulnerable ticks are set before the join. The expected effects are the
        // ones Steve had at logout and invulnerableTime is 0, so the return overwrites both.
        returning.addEffect(new MobEffectInstance("poison", 100, 0));
        returning.invulnerableTime = 60;
        level.addFreshEntity(returning);
        // The 0.2 is Steve's logout z motion, which reaches the client player by packet. The last
        // entry, a list holding only the returning player, shows the statue is gone.
        assertEquals(List.of(10.5, 60.0, 100, 13f, 0.2, 0, steve.getActiveEffects(), DIAMOND, BREAD, IRON_HELMET, List.of(returning)), List.of(returning.getX(),
                returning.getY(), returning.totalExperience, returning.getHealth(), CLIENT_PLAYER.getDeltaMovement().z, returning.invulnerableTime, returning.getActiveEffects(),
                returning.getInventory().items.get(0).getItem(), returning.getInventory().items.get(3).getItem(), returning.getItemBySlot(HEAD).getItem(), all(Entity.class)));
    }

    @Test
    void aStatueScansForItsOwnPlayerOnly() {
        // At x 80, far from the statue at 10.5, the join alone does not return his things.
        var returning = steveAgain(80);
        level.addFreshEntity(returning);
        // Alex logs out and back in so that a second player is present during the scan. His empty
        // slot 0 at the end shows he got none of Steve's items.
        logOut(alex);
        level.addFreshEntity(alex);
        // The statue lasts nine ticks and is removed on the tenth, when Steve at x 70 gets his
        // diamonds back.
        returning.setPos(70, 64, -3.5);
        tick(9);
        assertFalse(statue.isRemoved(), "out of reach on joining, and not scanned yet");
        tick(1);
        assertEquals(List.of(true, DIAMOND, true), List.of(statue.isRemoved(), returning.getInventory().items.get(0).getItem(), alex.getInventory().items.get(0).isEmpty()));
    }

    @Test
    void aTimedOutStatueIsGoneButStillReturns() {
        // With the rule at 1, 21 ticks time the statue out. It turns invisible, hides its name and
        // reports a max Y of 0 for both boxes, yet it is still removed once Steve joins at its x.
        level.getGameRules().set(LeftToStone.RULE_STONE_STATUE_TIME, 1);
        tick(21);
        assertEquals(List.of(true, false, 0.0, 0.0), List.of(statue.isInvisible(), statue.isCustomNameVisible(), statue.getHitbox().maxY(), statue.getAttackBoundingBox().maxY()));
        level.addFreshEntity(steveAgain(10.5));
        assertTrue(statue.isRemoved());
    }

    @Test
    void aKilledStatueDropsItsLootAndTheReturningPlayerDies() {
        // 50 damage is more than its 20 max health. Expected results: three dropped stacks, one
        // orb worth 50, a player kill and a statue kill credited to Alex, and health left at 1.
        hurtByAlex(50);
        assertEquals(List.of(3, 50, 1, 1, 1f), List.of(all(ItemEntity.class).size(), ((ExperienceOrb) all(ExperienceOrb.class).get(0)).value,
                alex.stats.get(Stats.ENTITY_KILLED.get(EntityType.PLAYER)), alex.stats.get(Stats.ENTITY_KILLED.get(ModEntityTypes.PLAYER_STONE_STATUE.get())), statue.getHealth()));
        assertTrue(printed.toString().startsWith("death.attack.player"));
        // Steve joining after his statue was killed comes back dead, with 0 XP and an empty
        // inventory.
        level.addFreshEntity(steve);
        assertTrue(steve.isDeadOrDying() && steve.totalExperience == 0 && steve.getInventory().items.stream().allMatch(ItemStack::isEmpty));
    }

    @Test
    void aGoneStatueOnHardWithoutDeathMessagesTakesOnlyTheKillCommand() {
        level.getGameRules().set(GameRules.RULE_SHOWDEATHMESSAGES, false);
        level.difficulty = Difficulty.HARD;
        hurtByAlex(50);
        // On hard the orb is worth 25, against 50 in the test above. The second hit returns false,
        // nothing is printed with death messages off, and kill still takes effect.
        assertEquals(List.of(false, "", 25), List.of(hurtByAlex(50), printed.toString(), ((ExperienceOrb) all(ExperienceOrb.class).get(0)).value));
        statue.kill();
        assertTrue(statue.isDeadOrDying());
    }

    @Test
    void theKillCommandDropsNothing() {
        // kill leaves the statue dying but drops nothing, so the level holds only the statue.
        statue.kill();
        assertTrue(statue.isDeadOrDying());
        assertEquals(List.of(statue), all(Entity.class));
    }

    @Test
    void noStatueForCreativeSpectatorOrDeadPlayersOrWithTheRuleOff() {
        // For each mode, Steve is added, switched to that mode and logged out, and no statue may
        // appear.
        for (String mode : List.of("creative", "spectator")) {
            level.addFreshEntity(steve);
            steve.gameMode = mode;
            assertNull(logOut(steve), mode);
        }
        level.addFreshEntity(steve);
        steve.gameMode = "adventure";
        level.getGameRules().set(LeftToStone.RULE_STONE_STATUE_TIME, 0);
        assertNull(logOut(steve), "rule at 0");
        // The rule goes back to 1800 so that only health 0 explains the last null.
        level.getGameRules().set(LeftToStone.RULE_STONE_STATUE_TIME, 1800);
        level.addFreshEntity(steve);
        steve.setHealth(0);
        assertNull(logOut(steve), "dead");
    }

    @Test
    void aStatueIsNotMovedButByATeleport() {
        statue.setDeltaMovement(1, -0.5, 1);
        // After a 1-point hit the x motion is still 1.0, which shows the hit adds no knockback.
        hurtByAlex(1);
        assertEquals(List.of(1.0, false, PushReaction.IGNORE), List.of(statue.getDeltaMovement().x, statue.isPushable(), statue.getPistonPushReaction()), "no knockback");
        tick(1);
        // After the teleport and with statues switched off, two ticks lower Y by 0.5 while X and Z
        // stay at the teleport target.
        statue.teleportTo(level, 20.5, 70, 5.5, Set.of(), 0, 0);
        level.getGameRules().set(LeftToStone.RULE_STONE_STATUE_TIME, 0);
        tick(2);
        assertEquals(List.of(20.5, 69.5, 5.5), List.of(statue.getX(), statue.getY(), statue.getZ()), "falls from its new anchor, then is gone and stays");
    }

    @Test
    void savingAndLoadingKeepsTheStatue() {
        statue.diedStatue = true;
        statue.getEntityData().set(PlayerStoneStatue.DATA_STATUE_GONE, true);
        // Seven ticks before the save and five after make the live statue differ from the
        // snapshot. The copy loaded from the snapshot must save back to an equal tag.
        tick(7);
        var saved = statue.saveWithoutId(new CompoundTag());
        tick(5);
        var loaded = new PlayerStoneStatue(ModEntityTypes.PLAYER_STONE_STATUE.get(), level);
        loaded.load(saved);
        assertEquals(saved, loaded.saveWithoutId(new CompoundTag()), "items, owner, age, flags, rotations, anchor and name");
        assertEquals(100, saved.getInt("XP"));
    }

    @Test
    void damageWearsTheStatuesArmour() {
        // An 8-point hit leaves the helmet with 2 damage.
        hurtByAlex(8);
        assertEquals(2, statue.getItemBySlot(HEAD).getDamageValue());
    }

    @Test
    void theRendererDrawsTheStatueWithItsTextureAndNameTag() throws IOException {
        var texture = renderer.getTextureLocation(statue);
        assertNotNull(getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()));
        // The lang file must map the statue's name key to a text that begins with %s.
        assertTrue(new String(getClass().getResourceAsStream("/assets/lefttostone/lang/en_us.json").readAllBytes()).contains('"' + statue.getCustomName().getString() + "\": \"%s"));
        var pose = new com.mojang.blaze3d.vertex.PoseStack();
        renderer.render(statue, 0, pose);
        // The head yaw is 40 degrees in radians: Steve's head rotation of 40 less a body rotation
        // of 0.
        assertEquals(List.of(2, 15f / 16f, (float) Math.toRadians(40)), List.of(renderer.layers.size(), pose.scaleX, renderer.getModel().head.yRot));
        // A limb swing and amount of 1 would give the base humanoid model a leg rotation near 1.10
        // (cos 0.6662 × 1.4), but this model keeps it at 0.
        renderer.getModel().setupAnim(statue, 1, 1, 0, 0, 0);
        assertEquals(0, renderer.getModel().rightLeg.xRot, "no limb animation");
        // Once the gone flag is set, render scales Y to 0.
        statue.getEntityData().set(PlayerStoneStatue.DATA_STATUE_GONE, true);
        renderer.render(statue, 0, pose);
        assertEquals(0, pose.scaleY);
    }

    @Test
    void theMotionPacketSetsOrAddsToTheClientPlayersMotion() {
        // The first packet sets the motion to (1, 2, 3), and the second adds (1, 1, 1).
        ModNetworking.sendToClient(new PlayerDeltaMovementPacket(1, 2, 3, false), steve);
        ModNetworking.sendToClient(new PlayerDeltaMovementPacket(1, 1, 1, true), steve);
        var motion = CLIENT_PLAYER.getDeltaMovement();
        assertEquals(List.of(2.0, 3.0, 4.0), List.of(motion.x, motion.y, motion.z));
    }
}
