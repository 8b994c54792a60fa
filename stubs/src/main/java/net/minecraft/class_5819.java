package net.minecraft;

import java.util.Random;

/** Stand-in for Minecraft's Random. */
public class class_5819 {
    private final Random random;

    public class_5819(long seed) {
        this.random = new Random(seed);
    }

    public float method_43057() {
        return random.nextFloat();
    }
}
