package net.minecraft;

/** Stand-in for Minecraft's FoodComponents: the stew food. */
public class class_4176 {
    public static final class_4174 field_18635 = new class_4174(6, 7.2f);
}
