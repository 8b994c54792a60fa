package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's TextureManager: a texture found in the resources gets the next GL id, a missing one 0. */
public class class_1060 {
    private final List<class_2960> loaded = new ArrayList<>();

    public class_1044 method_4619(class_2960 id) {
        if (!loaded.contains(id) && getClass().getClassLoader().getResource("assets/" + id.namespace() + "/" + id.path()) != null) {
            loaded.add(id);
        }
        return new class_1044(loaded.indexOf(id) + 1);
    }

    public String name(int glId) {
        return glId > 0 ? loaded.get(glId - 1).toString() : "missing texture";
    }
}
