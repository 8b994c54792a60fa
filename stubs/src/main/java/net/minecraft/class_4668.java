package net.minecraft;

import java.util.function.Supplier;

/** Stand-in for Minecraft's RenderPhase: named phases, and the shader program phase. */
public class class_4668 {
    public static final class_4668 field_21383 = new class_4668("field_21383");
    public static final class_4668 field_21345 = new class_4668("field_21345");
    public static final class_4668 field_21378 = new class_4668("field_21378");
    private final String name;

    /**
     * Takes only a name; Minecraft's RenderPhase also takes begin and end actions.
     */
    protected class_4668(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    public static class class_5942 extends class_4668 {
        private final Supplier<class_5944> program;

        public class_5942(Supplier<class_5944> program) {
            super("shader");
            this.program = program;
        }

        @Override
        public String toString() {
            class_5944 shader = program.get();
            return shader == null ? "no shader program" : "shader " + shader;
        }
    }
}
