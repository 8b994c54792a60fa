package net.minecraft;

/** Stand-in for Minecraft's HungerManager. */
public class class_1702 {
    private int foodLevel = 20;

    public void eat(class_4174 food) {
        // Saturation is ignored here, unlike Minecraft.
        foodLevel = Math.min(foodLevel + food.nutrition(), 20);
    }
}
