package org.ladysnake.cca.api.v3.entity;

import org.ladysnake.cca.api.v3.component.Component;

import net.minecraft.class_2487;

/** Stand-in for CCA's respawn strategy: what a respawned player takes over from the old one. */
@FunctionalInterface
public interface RespawnCopyStrategy<C extends Component> {
    RespawnCopyStrategy<Component> ALWAYS_COPY = (from, to) -> {
        class_2487 tag = new class_2487();
        from.writeToNbt(tag, null);
        to.readFromNbt(tag, null);
    };

    void copyForRespawn(C from, C to);
}
