package net.minecraft;

/** Stand-in for Minecraft's ItemStack. */
public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null);
    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item) {
        this.item = item;
        this.count = item == null ? 0 : 1;
    }

    public boolean method_31574(class_1792 item) {
        return !method_7960() && this.item == item;
    }

    public boolean method_7960() {
        return count <= 0;
    }

    public void method_7934(int amount) {
        count -= amount;
    }
}
