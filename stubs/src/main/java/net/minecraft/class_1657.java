package net.minecraft;

/** Stand-in for Minecraft's PlayerEntity: eating feeds the hunger manager and uses up one item. */
public class class_1657 extends class_1309 {
    private final class_1702 hungerManager = new class_1702();

    public class_1657(class_1937 world) {
        super(world);
    }

    public class_1702 method_7344() {
        return hungerManager;
    }

    public class_1799 method_18866(class_1937 world, class_1799 stack, class_4174 foodComponent) {
        hungerManager.eat(foodComponent);
        stack.method_7934(1);
        return stack;
    }
}
