package org.ladysnake.cca.api.v3.component;

import java.util.Map;
import java.util.NoSuchElementException;
import java.util.WeakHashMap;
import java.util.function.Function;

import org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent;
import org.ladysnake.cca.api.v3.entity.RespawnCopyStrategy;

import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;

/**
 * Stand-in for CCA's component key: each provider of the registered type gets one component, made by the registered
 * factory when first asked for.
 */
public final class ComponentKey<C extends Component> {
    private final class_2960 id;
    private final Map<Object, C> components = new WeakHashMap<>();
    private Class<?> providerType;
    private Function<Object, C> factory;
    public RespawnCopyStrategy<Component> respawnStrategy;

    ComponentKey(class_2960 id) {
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    public void attach(Class<?> providerType, Function<?, ? extends C> factory) {
        this.providerType = providerType;
        this.factory = (Function<Object, C>) factory;
    }

    public class_2960 getId() {
        return id;
    }

    public boolean isProvidedBy(Object provider) {
        return providerType != null && providerType.isInstance(provider);
    }

    public C get(Object provider) {
        if (!isProvidedBy(provider)) {
            throw new NoSuchElementException(id + " is not attached to " + provider);
        }
        // Created lazily and weakly held here; CCA creates components with their provider.
        return components.computeIfAbsent(provider, factory);
    }

    /** Sends a server player's component to its client copy, which reads it as NBT. */
    public void sync(Object provider) {
        C component = get(provider);
        class_1657 clientPlayer = class_310.method_1551().field_1724;
        // Copies straight into the local client player; CCA sends a packet to each player tracking
        // the provider.
        if (component instanceof AutoSyncedComponent && provider instanceof class_3222 && clientPlayer != null) {
            class_2487 tag = new class_2487();
            component.writeToNbt(tag, null);
            get(clientPlayer).readFromNbt(tag, null);
        }
    }
}
