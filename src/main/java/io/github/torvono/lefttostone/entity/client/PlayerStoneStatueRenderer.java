/*
 * Draws the statue entity on the client as a slightly shrunken humanoid that also shows held items
 * and worn armor. The constructor bakes three layer locations that share one model id: the body
 * from LAYER, and inner and outer armor models from the other two. All three must be registered
 * before this renderer is built, and createBodyLayer supplies the body mesh. Each frame, scale
 * reads the synced gone flag from entity data to pick normal or zero size.
 */
package io.github.torvono.lefttostone.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import io.github.torvono.lefttostone.entity.PlayerStoneStatue;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class PlayerStoneStatueRenderer extends MobRenderer<PlayerStoneStatue, PlayerStoneStatueModel> {
    public static final ModelLayerLocation LAYER = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("lefttostone", "player_stone_statue"), "main");
    public static final ModelLayerLocation INNER_LAYER = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("lefttostone", "player_stone_statue"), "inner_armor");
    public static final ModelLayerLocation OUTER_LAYER = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("lefttostone", "player_stone_statue"), "outer_armor");

    public PlayerStoneStatueRenderer(EntityRendererProvider.Context context) {
        // 0.5F is the shadow radius given to the mob renderer.
        super(context, new PlayerStoneStatueModel(context.bakeLayer(LAYER)), 0.5F);

        this.addLayer(new ItemInHandLayer<>(this, context.getItemInHandRenderer()));
        // The armor layer draws leggings with the inner model and the other armor pieces with the
        // outer one.
        this.addLayer(new HumanoidArmorLayer<>(this, new HumanoidModel(context.bakeLayer(INNER_LAYER)), new HumanoidModel(context.bakeLayer(OUTER_LAYER)), context.getModelManager()));
    }

    @Override
    public ResourceLocation getTextureLocation(PlayerStoneStatue playerStoneStatue) {
        // Every statue uses this one texture, whatever player it was made from.
        return ResourceLocation.fromNamespaceAndPath("lefttostone", "textures/entity/player_stone_statue.png");
    }

    //Default humanoid mesh, registered under the custom layer location of this entity
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = HumanoidModel.createMesh(CubeDeformation.NONE, 0.0F);

        // 64 by 32 is the texture size that the mesh UV coordinates map into.
        return LayerDefinition.create(meshdefinition, 64, 32);
    }

    @Override
    protected void scale(PlayerStoneStatue entity, PoseStack poseStack, float partialTick) {
        //Makes the statue smaller compared to ingame player
        //Hides the statue completely if set to gone
        if (!entity.getEntityData().get(PlayerStoneStatue.DATA_STATUE_GONE)) {
            // 15/16 = 0.9375, so a figure 1.8 blocks tall is drawn about 1.69 blocks tall.
            poseStack.scale((15f / 16f), (15f / 16f), (15f / 16f));
        }
        else {
            // Zero scale on all axes collapses every vertex to one point, so nothing shows while
            // the entity itself stays in the level.
            poseStack.scale(0,0,0);
        }
    }

}
