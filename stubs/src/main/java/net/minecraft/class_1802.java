package net.minecraft;

/** Stand-in for Minecraft's Items: rotten flesh, registered when this class loads. */
public class class_1802 {
    public static final class_1792 field_8511 = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", "rotten_flesh"),
            new class_1792(new class_1792.class_1793().method_19265(new class_4174(4, 0.8f))));
}
