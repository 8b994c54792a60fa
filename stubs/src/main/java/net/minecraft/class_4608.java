package net.minecraft;

/** Stand-in for Minecraft's OverlayTexture: the default overlay. */
public class class_4608 {
    public static final int field_21444 = 10 << 16;
}
