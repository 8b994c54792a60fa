package net.minecraft;

/** Stand-in for Minecraft's EntityPose: standing and sleeping. */
public enum class_4050 {
    field_18076, field_18078
}
