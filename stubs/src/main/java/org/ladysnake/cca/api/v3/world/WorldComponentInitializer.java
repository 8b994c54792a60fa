package org.ladysnake.cca.api.v3.world;

/** Stand-in for CCA's world initializer, run from the "cardinal-components" entrypoint. */
public interface WorldComponentInitializer {
    void registerWorldComponentFactories(WorldComponentFactoryRegistry registry);
}
