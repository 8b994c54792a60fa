package net.minecraft;

/** Stand-in for Minecraft's Entity: standing in open air at (0, 64, 0), with fire ticks and air. */
public class class_1297 {
    private final class_1937 world;
    public float field_6004;
    public boolean field_27857;
    public boolean field_28628;
    public boolean submerged;
    public boolean dead;
    public int fireTicks;
    public int air = 300;

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    /**
     * Position is fixed at 0, 64, 0 here, while Minecraft returns the entity's current
     * coordinates.
     */
    public double method_23317() {
        return 0;
    }

    public double method_23318() {
        return 64;
    }

    public double method_23321() {
        return 0;
    }

    public double method_23320() {
        return method_23318() + method_18381(class_4050.field_18076);
    }

    /**
     * Every pose gives 1.62 here, unlike Minecraft, where eye height follows the entity's size in
     * that pose.
     */
    public float method_18381(class_4050 pose) {
        return 1.62f;
    }

    public boolean method_41328(class_4050 pose) {
        return pose == class_4050.field_18076;
    }

    public float method_36455() {
        return 0;
    }

    public class_1297 method_5854() {
        return null;
    }

    public boolean method_5765() {
        return method_5854() != null;
    }

    public boolean method_5805() {
        return !dead;
    }

    public boolean method_5756(class_1657 viewer) {
        return false;
    }

    public boolean method_7325() {
        return false;
    }

    public float method_5718() {
        return world.method_8530() ? 1f : 0f;
    }

    public boolean method_5637() {
        return submerged;
    }

    public boolean method_5869() {
        return submerged;
    }

    public void method_5639(float seconds) {
        fireTicks = Math.max(fireTicks, (int) Math.ceil(seconds * 20));
    }

    public int method_5748() {
        return 300;
    }

    public void method_5855(int air) {
        this.air = air;
    }

    public void method_5773() {
    }
}
