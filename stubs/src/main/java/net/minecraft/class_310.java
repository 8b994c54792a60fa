package net.minecraft;

/** Stand-in for Minecraft's MinecraftClient: the client's player and texture manager. */
public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_1657 field_1724;
    private final class_1060 textureManager = new class_1060();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1060 method_1531() {
        return textureManager;
    }

    /**
     * Always false here; Minecraft outlines glowing entities.
     */
    public boolean method_27022(class_1297 entity) {
        return false;
    }
}
