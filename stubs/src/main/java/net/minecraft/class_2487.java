package net.minecraft;

import java.util.Map;
import java.util.TreeMap;

/** Stand-in for Minecraft's NbtCompound: named values; a missing value reads as 0, false or an empty compound. */
public class class_2487 {
    private final Map<String, Object> values = new TreeMap<>();

    public void method_10548(String key, float value) {
        values.put(key, value);
    }

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public void method_10556(String key, boolean value) {
        values.put(key, value);
    }

    public void method_10566(String key, class_2487 value) {
        values.put(key, value);
    }

    /**
     * A value stored as another number type reads as 0 here, whereas Minecraft converts any stored
     * number.
     */
    public float method_10583(String key) {
        return values.get(key) instanceof Float value ? value : 0f;
    }

    public int method_10550(String key) {
        return values.get(key) instanceof Integer value ? value : 0;
    }

    public boolean method_10577(String key) {
        return values.get(key) instanceof Boolean value && value;
    }

    public class_2487 method_10562(String key) {
        return values.get(key) instanceof class_2487 value ? value : new class_2487();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
