package net.minecraft;

/** Stand-in for Minecraft's EntityRendererFactory, with its context. */
public interface class_5617 {
    class class_5618 {
        private final class_5599 modelLoader;

        public class_5618(class_5599 modelLoader) {
            this.modelLoader = modelLoader;
        }

        public class_5599 method_32170() {
            return modelLoader;
        }
    }
}
