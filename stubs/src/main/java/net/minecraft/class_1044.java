package net.minecraft;

/** Stand-in for Minecraft's AbstractTexture: its GL id. */
public record class_1044(int glId) {
    public int method_4624() {
        return glId;
    }
}
