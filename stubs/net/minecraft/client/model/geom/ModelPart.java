// Stand-in.
package net.minecraft.client.model.geom;
import java.util.*;
public class ModelPart {
    public float xRot, yRot;
    public Map<String, ModelPart> children = new HashMap<>();
    /**
     * A missing part throws NullPointerException here, whereas Minecraft throws
     * NoSuchElementException.
     */
    public ModelPart getChild(String name) { return Objects.requireNonNull(children.get(name), name); }
}
