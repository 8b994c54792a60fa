package net.minecraft;

/** Stand-in for Minecraft's PersistentState. */
public abstract class class_18 {
}
