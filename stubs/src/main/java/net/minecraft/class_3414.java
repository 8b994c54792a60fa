package net.minecraft;

/** Stand-in for Minecraft's SoundEvent, named by the field that holds it. */
public record class_3414(String name) {
}
