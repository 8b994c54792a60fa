package net.minecraft;

/** Stand-in for Minecraft's Direction: north. */
public enum class_2350 {
    field_11043;

    public int method_10148() {
        return 0;
    }

    public int method_10165() {
        return -1;
    }
}
