// Stand-in.
package net.minecraft.client.renderer.entity.layers;
public class HumanoidArmorLayer<T, M, A> {
    /**
     * Keeps none of its arguments and renders nothing.
     */
    public HumanoidArmorLayer(Object renderer, A innerModel, A outerModel, Object modelManager) {}
}
