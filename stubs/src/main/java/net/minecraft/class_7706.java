package net.minecraft;

/** Stand-in for Minecraft's ItemGroups: the Food & Drinks tab's key. */
public class class_7706 {
    public static final class_2960 field_41061 = class_2960.method_60655("minecraft", "food_and_drinks");
}
