// Stand-in.
package net.minecraft.client.model;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.util.*;
public class HumanoidModel<T extends net.minecraft.world.entity.LivingEntity> {
    public ModelPart head, rightLeg;
    public HumanoidModel(ModelPart root) { head = root.getChild("head"); rightLeg = root.getChild("right_leg"); }
    /**
     * Ignores both arguments and only names the parts, unlike Minecraft's, which builds inflated
     * cubes.
     */
    public static MeshDefinition createMesh(CubeDeformation deformation, float yOffset) { return new MeshDefinition(java.util.List.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg")); }
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        head.yRot = (float) Math.toRadians(netHeadYaw);
        head.xRot = (float) Math.toRadians(headPitch);
        rightLeg.xRot = Mth.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
    }
}
