package net.minecraft;

/** Stand-in for Minecraft's VertexFormats: the entity format. */
public class class_290 {
    public static final class_293 field_1590 = new class_293();
}
