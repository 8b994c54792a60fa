/*
 * Registers the rebound_stew food item under the mod's namespace when the class loads, and adds it
 * to a creative item group. Calling registerItems loads the class, so the item is registered
 * before the group listener is attached.
 */
package veltator.rottenplayer;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4176;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ModItems {

    public static final class_1792 REBOUND_STEW = class_2378.method_10230(
            class_7923.field_41178,
            class_2960.method_60655(Rottenplayer.MOD_ID, "rebound_stew"),
            new class_1792(new class_1792.class_1793().method_19265(class_4176.field_18635)));

    public static void registerItems() {

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register(fabricItemGroupEntries -> {
            fabricItemGroupEntries.method_45421(REBOUND_STEW);
        });
    }
}
