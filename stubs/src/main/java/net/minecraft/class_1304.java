package net.minecraft;

/** Stand-in for Minecraft's EquipmentSlot: the head slot. */
public enum class_1304 {
    field_6169
}
