package net.minecraft;

/** Stand-in for Minecraft's ColorHelper. */
public class class_5253 {
    public static class class_5254 {
        public static int method_58144(int alpha, int color) {
            return alpha << 24 | color & 0xFFFFFF;
        }
    }
}
