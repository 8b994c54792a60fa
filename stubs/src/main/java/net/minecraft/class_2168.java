package net.minecraft;

import java.util.function.Supplier;

/** Stand-in for Minecraft's ServerCommandSource: the player running a command; feedback is printed as chat lines. */
public class class_2168 {
    private final class_3222 player;
    private final class_3218 world;
    private final int permissionLevel;

    public class_2168(class_3222 player, class_3218 world, int permissionLevel) {
        this.player = player;
        this.world = world;
        this.permissionLevel = permissionLevel;
    }

    public boolean method_9259(int level) {
        return permissionLevel >= level;
    }

    public class_3222 method_44023() {
        return player;
    }

    public class_3218 method_9225() {
        return world;
    }

    /**
     * Prints the feedback and ignores broadcastToOps; Minecraft messages the source and can inform
     * operators.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        System.out.println(feedback.get());
    }
}
