// Stand-in.
package net.minecraft.client.renderer.entity.layers;
public class ItemInHandLayer<T, M> {
    /**
     * Keeps none of its arguments and renders nothing.
     */
    public ItemInHandLayer(Object renderer, Object itemInHandRenderer) {}
}
