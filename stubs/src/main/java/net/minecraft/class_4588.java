package net.minecraft;

/** Stand-in for Minecraft's VertexConsumer: prints what is drawn into it, with its colour. */
public class class_4588 {
    public void draw(String what, int color) {
        System.out.println("  draw " + what + " colour " + String.format("%08x", color));
    }
}
