package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2960;

/** Stand-in for Fabric API's item group events: one entries event per tab, fired when the host builds the tab. */
public final class ItemGroupEvents {
    private static final Map<class_2960, Event<ModifyEntries>> EVENTS = new HashMap<>();

    public static Event<ModifyEntries> modifyEntriesEvent(class_2960 group) {
        return EVENTS.computeIfAbsent(group, key -> new Event<>());
    }

    @FunctionalInterface
    public interface ModifyEntries {
        void modifyEntries(FabricItemGroupEntries entries);
    }
}
