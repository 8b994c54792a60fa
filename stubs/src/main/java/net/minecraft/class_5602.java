package net.minecraft;

/** Stand-in for Minecraft's EntityModelLayers: the skeleton's and the villager's. */
public class class_5602 {
    public static final class_5601 field_27599 = new class_5601(class_2960.method_60655("minecraft", "skeleton"), "main");
    public static final class_5601 field_27675 = new class_5601(class_2960.method_60655("minecraft", "villager"), "main");
}
