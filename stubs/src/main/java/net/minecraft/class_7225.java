package net.minecraft;

/** Stand-in for Minecraft's RegistryWrapper; its lookup is handed on and never read here. */
public interface class_7225 {
    interface class_7874 {
    }
}
