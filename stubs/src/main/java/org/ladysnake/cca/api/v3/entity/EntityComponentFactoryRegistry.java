package org.ladysnake.cca.api.v3.entity;

import java.util.function.Function;

import org.ladysnake.cca.api.v3.component.Component;
import org.ladysnake.cca.api.v3.component.ComponentKey;

import net.minecraft.class_1657;

/** Stand-in for CCA's entity factory registry. */
public final class EntityComponentFactoryRegistry {
    @SuppressWarnings("unchecked")
    public <C extends Component> void registerForPlayers(ComponentKey<C> key, Function<class_1657, ? extends C> factory, RespawnCopyStrategy<? super C> respawnStrategy) {
        // Overwrites any earlier attachment; CCA keys can serve several provider types.
        key.attach(class_1657.class, factory);
        key.respawnStrategy = (RespawnCopyStrategy<Component>) respawnStrategy;
    }
}
