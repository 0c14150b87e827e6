// Stand-in.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.model.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
public abstract class MobRenderer<T extends Mob, M extends HumanoidModel<T>> {
    protected M model;
    public List<Object> layers = new ArrayList<>();
    public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { this.model = model; }
    public M getModel() { return model; }
    public final boolean addLayer(Object layer) { return layers.add(layer); }
    public abstract ResourceLocation getTextureLocation(T entity);
    protected void scale(T entity, PoseStack poseStack, float partialTick) {}
    public void render(T entity, float partialTick, PoseStack poseStack) {
        scale(entity, poseStack, partialTick);
        // Passes zero limb swing, uses partialTick as the age and draws nothing, whereas
        // Minecraft's render interpolates and draws.
        model.setupAnim(entity, 0, 0, partialTick, entity.yHeadRot - entity.yBodyRot, 0);
    }
}
