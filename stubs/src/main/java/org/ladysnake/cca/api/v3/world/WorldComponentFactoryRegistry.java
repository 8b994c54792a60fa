package org.ladysnake.cca.api.v3.world;

import java.util.function.Function;

import org.ladysnake.cca.api.v3.component.Component;
import org.ladysnake.cca.api.v3.component.ComponentKey;

import net.minecraft.class_1937;

/** Stand-in for CCA's world factory registry. */
public final class WorldComponentFactoryRegistry {
    public <C extends Component> void register(ComponentKey<C> key, Function<class_1937, ? extends C> factory) {
        // Also overwrites any earlier attachment.
        key.attach(class_1937.class, factory);
    }
}
