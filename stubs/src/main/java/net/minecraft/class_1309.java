package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

/** Stand-in for Minecraft's LivingEntity: an adult facing straight ahead, with its equipment. */
public class class_1309 extends class_1297 {
    public float field_6220;
    public float field_6283;
    public float field_6259;
    public float field_6241;
    public final class_8080 field_42108 = new class_8080();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

    public class_1309(class_1937 world) {
        super(world);
    }

    public boolean method_6109() {
        return false;
    }

    public class_2350 method_18401() {
        return null;
    }

    public float method_55693() {
        return 1f;
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    /**
     * Dying only sets the dead flag here; Minecraft's onDeath also drops loot.
     */
    public void method_6078(class_1282 damageSource) {
        dead = true;
    }
}
