package net.minecraft;

/** Stand-in for Minecraft's MathHelper. */
public class class_3532 {
    public static float method_15393(float degrees) {
        float wrapped = degrees % 360f;
        if (wrapped >= 180f) {
            wrapped -= 360f;
        }
        if (wrapped < -180f) {
            wrapped += 360f;
        }
        return wrapped;
    }

    public static float method_17821(float delta, float start, float end) {
        return start + delta * method_15393(end - start);
    }

    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    public static int method_15375(float value) {
        return (int) Math.floor(value);
    }
}
