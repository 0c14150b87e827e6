/*
 * Registers, on the client side of the mod event bus, the statue's entity renderer and the three
 * model layers that renderer bakes. The main layer comes from the renderer's own createBodyLayer.
 * The inner and outer layers are humanoid meshes inflated by 0.5 and 1.0 on a 64 by 32 texture.
 */
package io.github.torvono.lefttostone.entity.client;

import io.github.torvono.lefttostone.entity.ModEntityTypes;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps these handlers from loading on a dedicated server, which has no client
 * rendering classes.
 */
@Mod.EventBusSubscriber(modid = "lefttostone", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {

    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference is only a factory, and it runs later with a context that bakes
        // layers, so every layer it asks for must be registered below.
        event.registerEntityRenderer(ModEntityTypes.PLAYER_STONE_STATUE.get(), PlayerStoneStatueRenderer::new);
    }

    @SubscribeEvent
    public static void onRegisterLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(PlayerStoneStatueRenderer.LAYER, PlayerStoneStatueRenderer::createBodyLayer);
        event.registerLayerDefinition(PlayerStoneStatueRenderer.INNER_LAYER, () -> LayerDefinition.create(HumanoidModel.createMesh(new CubeDeformation(0.5F), 0.0F), 64, 32));
        event.registerLayerDefinition(PlayerStoneStatueRenderer.OUTER_LAYER, () -> LayerDefinition.create(HumanoidModel.createMesh(new CubeDeformation(1.0F), 0.0F), 64, 32));
    }
}
