package com.mojang.brigadier.context;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Brigadier's context: the source and the arguments parsed so far. */
public class CommandContext<S> {
    private final S source;
    private final Map<String, Object> arguments = new HashMap<>();

    public CommandContext(S source) {
        this.source = source;
    }

    public S getSource() {
        return source;
    }

    public boolean put(String name, Object value) {
        arguments.put(name, value);
        return true;
    }

    public <V> V getArgument(String name, Class<V> type) {
        // Unknown names give null here, whereas Brigadier throws IllegalArgumentException.
        return type.cast(arguments.get(name));
    }
}
