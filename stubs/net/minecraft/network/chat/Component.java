// Stand-in.
package net.minecraft.network.chat;
public record Component(String getString, Object... args) {
    /**
     * getString here returns the raw key, whereas Minecraft resolves a translatable key through
     * the current language.
     */
    public static Component translatable(String key, Object... args) { return new Component(key, args); }
    public static Component literal(String text) { return new Component(text); }
}
