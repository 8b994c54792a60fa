package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's RenderLayer: a name and its phases. */
public class class_1921 {
    private final String name;
    private final class_4688 phases;

    private class_1921(String name, class_4688 phases) {
        this.name = name;
        this.phases = phases;
    }

    /**
     * Only the name and phases are kept; the format, draw mode, buffer size and both flags are
     * ignored, unlike Minecraft.
     */
    public static class_1921 method_24049(String name, class_293 format, class_293.class_5596 mode, int bufferSize, boolean crumbling, boolean translucent, class_4688 phases) {
        return new class_1921(name, phases);
    }

    public static class_1921 method_23578(class_2960 texture) {
        return new class_1921("method_23578 " + texture, null);
    }

    public static class_1921 method_23586(class_2960 texture) {
        return new class_1921("method_23586 " + texture, null);
    }

    @Override
    public String toString() {
        return phases == null ? name : name + " " + phases.phases;
    }

    public static class class_4688 {
        private final List<class_4668> phases = new ArrayList<>();

        public static class_4689 method_23598() {
            return new class_4689();
        }

        public static class class_4689 {
            private final class_4688 parameters = new class_4688();

            private class_4689 with(class_4668 phase) {
                parameters.phases.add(phase);
                return this;
            }

            public class_4689 method_34578(class_4668.class_5942 program) {
                return with(program);
            }

            public class_4689 method_23608(class_4668 phase) {
                return with(phase);
            }

            public class_4689 method_23603(class_4668 phase) {
                return with(phase);
            }

            public class_4689 method_34577(class_4668 phase) {
                return with(phase);
            }

            public class_4688 method_23617(boolean affectsOutline) {
                return parameters;
            }
        }
    }
}
