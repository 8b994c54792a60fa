package org.ladysnake.cca.api.v3.component;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.class_2960;

/** Stand-in for CCA's component registry: one key per id. */
public final class ComponentRegistry {
    private static final List<ComponentKey<?>> KEYS = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public static synchronized <C extends Component> ComponentKey<C> getOrCreate(class_2960 id, Class<C> componentClass) {
        // A different component class for a known id is not checked here; CCA throws.
        for (ComponentKey<?> key : KEYS) {
            if (key.getId().equals(id)) {
                return (ComponentKey<C>) key;
            }
        }
        ComponentKey<C> key = new ComponentKey<>(id);
        KEYS.add(key);
        return key;
    }

    public static Stream<ComponentKey<?>> stream() {
        return KEYS.stream();
    }
}
