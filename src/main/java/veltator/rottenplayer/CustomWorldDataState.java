/*
 * Writes one integer, minimumRottingValue (default 2), into the given NBT compound and returns
 * that same compound.
 */
package veltator.rottenplayer;

import net.minecraft.class_18;
import net.minecraft.class_2487;

@Deprecated
public abstract class CustomWorldDataState extends class_18 {
    int  minimumRottingValue = 2;

    public class_2487  writeNbt(class_2487 nbt) {

        nbt.method_10548("minimumRottingValue", minimumRottingValue);
        return nbt;
    }

}
