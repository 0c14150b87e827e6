package io.github.torvono.lefttostone.event;

import io.github.torvono.lefttostone.LeftToStone;
import io.github.torvono.lefttostone.entity.ModEntityTypes;
import io.github.torvono.lefttostone.entity.PlayerStoneStatue;

import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "lefttostone")
public class ModEvents {

    /**
     * The search box is the player's block inflated by 64 sideways and 512 up and down, so 129 by
     * 1025 by 129 blocks, and it only sees statues in loaded chunks. Every statue found needs
     * PlayerUUID set, since the filter reads it directly.
     */
    @SubscribeEvent
    public static void onEntityJoinLevelEvent(EntityJoinLevelEvent event) {
        //Check if entity on server that joined level is player
        if (!event.getLevel().isClientSide() && event.getEntity() instanceof Player player) {
            //Deal with stone statue at player

            //Find nearby player stone statues that belong to the player
            List<PlayerStoneStatue> entities = player.level().getEntities(EntityTypeTest.forClass(PlayerStoneStatue.class),
                    new AABB(player.blockPosition()).inflate(64, 512, 64), entity ->
                            entity.PlayerUUID.getMostSignificantBits() == player.getUUID().getMostSignificantBits() &&
                                    entity.PlayerUUID.getLeastSignificantBits() == player.getUUID().getLeastSignificantBits()
            );

            //Tell the statue entity that the player has possibly returned
            for (int i = 0; i < entities.size(); i++) {
                // Every matching statue gets the call, so one player may have several.
                entities.get(i).setPlayerReturn(player);
            }

            //Reset the player's invulnerability time upon return
            player.invulnerableTime = 0;
        }
    }

    //Create new player stone statue when player disconnects
    @SubscribeEvent
    public static void onPlayerLoggedOutEvent(PlayerEvent.PlayerLoggedOutEvent event) {
            // A rule value of zero or less turns statues off; creative, spectator and dying
            // players never leave one.
            if (event.getEntity().level().getGameRules().getInt(LeftToStone.RULE_STONE_STATUE_TIME) > 0 && !event.getEntity().isCreative() && !event.getEntity().isSpectator() && !event.getEntity().isDeadOrDying()) {
                PlayerStoneStatue newStatue = new PlayerStoneStatue(ModEntityTypes.PLAYER_STONE_STATUE.get(), event.getEntity().level());
                // The player's state is copied before the statue is added to the level.
                newStatue.setFromPlayer(event.getEntity());
                event.getEntity().level().addFreshEntity(newStatue);
            }
    }
}
