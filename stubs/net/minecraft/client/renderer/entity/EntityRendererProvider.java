// Stand-in.
package net.minecraft.client.renderer.entity;
import java.util.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
public interface EntityRendererProvider<T extends net.minecraft.world.entity.Mob> {
    MobRenderer<T, ?> create(Context context);
    record Context(Map<ModelLayerLocation, LayerDefinition> layers) {
        public ModelPart bakeLayer(ModelLayerLocation location) { return Objects.requireNonNull(layers.get(location), "no layer " + location).bakeRoot(); }
        /**
         * Both getters return null here, whereas Minecraft's return the game's renderer and model
         * manager.
         */
        public Object getItemInHandRenderer() { return null; }
        public Object getModelManager() { return null; }
    }
}
