// Stand-in.
package net.minecraft.stats;
public record Stats(String type, Object value) {
    public static final Stats ENTITY_KILLED = new Stats("killed", null);
    public Stats get(Object value) { return new Stats(type, value); }
}
