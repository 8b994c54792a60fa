package net.minecraft;

/** Stand-in for Minecraft's PlayerEntityRenderer: the player model with the default skin. */
public class class_1007 extends class_922<class_1657, class_591<class_1657>> {
    private static final class_2960 SKIN = class_2960.method_60655("minecraft", "textures/entity/player/wide/steve.png");

    public class_1007(class_5617.class_5618 ctx) {
        super(ctx, new class_591<>(ctx.method_32170().method_32072(new class_5601(class_2960.method_60655("minecraft", "player"), "main")), false), 0.5f);
    }

    @Override
    public class_2960 method_3931(class_1657 player) {
        // Always the default wide skin; Minecraft returns each player's own skin.
        return SKIN;
    }
}
