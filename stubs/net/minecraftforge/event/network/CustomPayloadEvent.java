// Stand-in.
package net.minecraftforge.event.network;
public class CustomPayloadEvent {
    public static class Context {}
}
