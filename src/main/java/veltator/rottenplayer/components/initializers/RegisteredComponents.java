/*
 * Declares the two component keys and tells the component library how to build them: one
 * PlayerDataComponent per player under MORIS and one WorldDataComponent per world under WORLD.
 * Other classes reach this data only through these static keys.
 */
package veltator.rottenplayer.components.initializers;

import veltator.rottenplayer.components.PlayerDataComponent;
import veltator.rottenplayer.components.WorldDataComponent;

import net.minecraft.class_2960;

import org.ladysnake.cca.api.v3.component.ComponentKey;
import org.ladysnake.cca.api.v3.component.ComponentRegistry;
import org.ladysnake.cca.api.v3.entity.EntityComponentFactoryRegistry;
import org.ladysnake.cca.api.v3.entity.EntityComponentInitializer;
import org.ladysnake.cca.api.v3.entity.RespawnCopyStrategy;
import org.ladysnake.cca.api.v3.world.WorldComponentFactoryRegistry;
import org.ladysnake.cca.api.v3.world.WorldComponentInitializer;

public class RegisteredComponents implements EntityComponentInitializer, WorldComponentInitializer {
    public static final ComponentKey<PlayerDataComponent> MORIS = ComponentRegistry.getOrCreate(class_2960.method_60655("rottenplayer", "moris"), PlayerDataComponent.class);
    public static final ComponentKey<WorldDataComponent> WORLD = ComponentRegistry.getOrCreate(class_2960.method_60655("rottenplayer", "world"), WorldDataComponent.class);

    @Override
    public void registerEntityComponentFactories(EntityComponentFactoryRegistry registry) {
        // ALWAYS_COPY carries the component over to the new player entity on every respawn, so rot
        // level and points survive death, which ServerPlayerEntityMixin relies on when it raises
        // the level on death.
        registry.registerForPlayers(MORIS, PlayerDataComponent::new, RespawnCopyStrategy.ALWAYS_COPY);
    }

    @Override
    public void registerWorldComponentFactories(WorldComponentFactoryRegistry registry) {
        registry.register(WORLD, WorldDataComponent::new);
    }
}
