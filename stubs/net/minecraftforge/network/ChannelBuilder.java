// Stand-in.
package net.minecraftforge.network;
public class ChannelBuilder {
    /**
     * The name is ignored here, whereas Forge uses it as the channel's identifier.
     */
    public static ChannelBuilder named(net.minecraft.resources.ResourceLocation name) { return new ChannelBuilder(); }
    public SimpleChannel simpleChannel() { return new SimpleChannel(); }
}
