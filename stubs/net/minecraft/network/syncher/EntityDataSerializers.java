// Stand-in.
package net.minecraft.network.syncher;
public class EntityDataSerializers {
    /**
     * A Class object here, not a serializer as in Minecraft.
     */
    public static final Class<Boolean> BOOLEAN = Boolean.class;
}
