package net.minecraft;

import org.joml.Vector3f;

/** Stand-in for Minecraft's ModelPart: a named part with its scale; drawing prints the part. */
public class class_630 {
    private final String name;
    public float field_37938 = 1f;
    public float field_37939 = 1f;
    public float field_37940 = 1f;

    public class_630(String name) {
        this.name = name;
    }

    public class_630 method_32086(String child) {
        return new class_630(name + "/" + child);
    }

    /**
     * Copies scale only; Minecraft's ModelPart also copies pivot and rotation.
     */
    public void method_17138(class_630 part) {
        field_37938 = part.field_37938;
        field_37939 = part.field_37939;
        field_37940 = part.field_37940;
    }

    public void method_41924(Vector3f scale) {
        field_37938 += scale.x;
        field_37939 += scale.y;
        field_37940 += scale.z;
    }

    public void method_22698(class_4587 matrices, class_4588 vertices, int light, int overlay) {
        vertices.draw("part " + name, -1);
    }
}
