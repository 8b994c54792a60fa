package net.minecraft;

/** Stand-in for Minecraft's SoundEvents. */
public class class_3417 {
    public static final class_3414 field_28606 = new class_3414("field_28606");
}
