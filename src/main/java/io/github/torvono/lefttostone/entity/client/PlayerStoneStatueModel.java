/*
 * Humanoid model for the statue entity, built from a part tree the renderer bakes, whose pose
 * setup feeds zeros into the parent so the figure holds a fixed standing pose.
 */
package io.github.torvono.lefttostone.entity.client;

import io.github.torvono.lefttostone.entity.PlayerStoneStatue;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class PlayerStoneStatueModel extends HumanoidModel<PlayerStoneStatue> {

    /**
     * Root needs the standard humanoid part names, because the parent looks up head, body, arms
     * and legs by name.
     */
    public PlayerStoneStatueModel(ModelPart root) {
        super(root);
    }

    @Override
    public void setupAnim(PlayerStoneStatue entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        //Disables limb and idle animations, only the head rotation is kept
        super.setupAnim(entity, 0.0f, 0.0f, 0.0f, netHeadYaw, headPitch);
    }
}
