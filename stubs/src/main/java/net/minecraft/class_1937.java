package net.minecraft;

/** Stand-in for Minecraft's World: open sky everywhere, day or night as set, a fixed-seed random; sounds are printed. */
public class class_1937 {
    public final boolean field_9236;
    public final class_5819 field_9229 = new class_5819(0);
    public boolean day;

    public class_1937(boolean client) {
        this.field_9236 = client;
    }

    public boolean method_8608() {
        return field_9236;
    }

    public boolean method_8530() {
        return day;
    }

    public boolean method_8311(class_2338 pos) {
        return true;
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        System.out.println("sound " + sound.name() + " " + category + " volume " + volume + " pitch " + pitch);
    }
}
