package org.ladysnake.cca.api.v3.entity;

/** Stand-in for CCA's entity initializer, run from the "cardinal-components" entrypoint. */
public interface EntityComponentInitializer {
    void registerEntityComponentFactories(EntityComponentFactoryRegistry registry);
}
