package io.github.torvono.lefttostone;

import com.mojang.logging.LogUtils;

import io.github.torvono.lefttostone.entity.ModEntityTypes;
import io.github.torvono.lefttostone.entity.PlayerStoneStatue;
import io.github.torvono.lefttostone.item.ModItems;
import io.github.torvono.lefttostone.networking.ModNetworking;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

// The value here should match an entry in the META-INF/mods.toml file
@Mod(LeftToStone.MODID)
public class LeftToStone {
    // Define mod id in a common place for everything to reference
    public static final String MODID = "lefttostone";
    private static final Logger LOGGER = LogUtils.getLogger();


    // Lifetime of a stone statue in seconds
    public static final GameRules.Key<GameRules.IntegerValue> RULE_STONE_STATUE_TIME = GameRules.register("stoneStatueTime", GameRules.Category.PLAYER, GameRules.IntegerValue.create(1800));

    /**
     * Deferred registers are attached to the mod bus here, during construction, so they are in
     * place before the registry events fire.
     */
    public LeftToStone(FMLJavaModLoadingContext context)
    {
        IEventBus modEventBus = context.getModEventBus();

        // Register the commonSetup method for modloading
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::entityAttributes);

        ModEntityTypes.register(modEventBus);
        ModItems.register(modEventBus);

        // Register ourselves for server and other game events we are interested in
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void commonSetup(final FMLCommonSetupEvent event)
    {
        // enqueueWork runs network registration on the main thread after the parallel setup phase,
        // not on a loader worker thread.
        event.enqueueWork(ModNetworking::register);
    }

    private void entityAttributes(final EntityAttributeCreationEvent event)
    {
        event.put(ModEntityTypes.PLAYER_STONE_STATUE.get(), PlayerStoneStatue.createPlayerStoneStatueAttributes().build());
    }
}
