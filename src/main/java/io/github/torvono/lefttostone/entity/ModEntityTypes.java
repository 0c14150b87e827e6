/*
 * Registers one entity type, the player stone statue, through a deferred register under this mod's
 * id. The statue has the same hitbox, eye height and vehicle attachment as a player. The mod's
 * constructor passes the mod event bus to register so that these entries are added when the
 * registries load.
 */
package io.github.torvono.lefttostone.entity;

import io.github.torvono.lefttostone.LeftToStone;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntityTypes {
    public static DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, LeftToStone.MODID);
    /**
     * A second deferred register under the "minecraft" namespace; it is attached to the bus in
     * register alongside ENTITY_TYPES.
     */
    public static DeferredRegister<EntityType<?>> MINECRAFT_ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "minecraft");

    /**
     * clientTrackingRange is counted in chunks and updateInterval in ticks, so clients within 32
     * chunks get position updates every 2 ticks.
     */
    public static final RegistryObject<EntityType<PlayerStoneStatue>> PLAYER_STONE_STATUE =
            ENTITY_TYPES.register("player_stone_statue", () -> EntityType.Builder.of(PlayerStoneStatue::new, MobCategory.MISC)
                    .sized(0.6F, 1.8F).eyeHeight(1.62F).vehicleAttachment(Player.DEFAULT_VEHICLE_ATTACHMENT).clientTrackingRange(32).updateInterval(2)
                    .build("player_stone_statue"));

    /**
     * Must run during mod construction with the mod event bus, before the registry events fire.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
        MINECRAFT_ENTITY_TYPES.register(eventBus);
    }
}
