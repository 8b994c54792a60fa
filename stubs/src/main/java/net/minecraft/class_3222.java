package net.minecraft;

/** Stand-in for Minecraft's ServerPlayerEntity: each tick burns down fire, and air while submerged. */
public class class_3222 extends class_1657 {
    public class_3222(class_3218 world) {
        super(world);
    }

    @Override
    public void method_5773() {
        if (fireTicks > 0) {
            fireTicks--;
        }
        // Refills air at once on land; Minecraft adds 4 a tick.
        method_5855(method_5869() ? air - 1 : method_5748());
    }

    @Override
    public void method_6078(class_1282 damageSource) {
        super.method_6078(damageSource);
    }
}
