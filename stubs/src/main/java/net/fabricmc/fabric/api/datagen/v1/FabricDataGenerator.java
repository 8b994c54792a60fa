package net.fabricmc.fabric.api.datagen.v1;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Fabric API's data generator: the packs an entrypoint creates, each with the providers that write it. */
public final class FabricDataGenerator {
    public final List<Pack> packs = new ArrayList<>();

    public Pack createPack() {
        Pack pack = new Pack();
        packs.add(pack);
        return pack;
    }

    public static final class Pack {
        public final List<Runnable> providers = new ArrayList<>();
    }
}
