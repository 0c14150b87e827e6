// Stand-in.
package net.minecraft.client.model.geom.builders;
public record MeshDefinition(java.util.List<String> parts) {}
