/*
 * Hooks the start of eating, on the server side only (method_8608 false), to drive the rot
 * counters. Eating field_8511 stops any rebound, adds a rot point, and on every
 * minimumRotPoints-th point plays a sound and raises the rot level by 0.05. Eating REBOUND_STEW
 * starts the rebound that PlayerDataComponent's ticks carry out.
 */
package veltator.rottenplayer.mixin;

import veltator.rottenplayer.ModItems;
import veltator.rottenplayer.components.initializers.RegisteredComponents;

import net.minecraft.class_1657;
import net.minecraft.class_1702;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4174;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin {

    @Shadow public abstract class_1702 method_7344();

    @Inject(method = "eatFood", at = @At("HEAD"))
    private void rottenplayer$onEatFood(class_1937 world, class_1799 stack, class_4174 foodComponent, CallbackInfoReturnable<class_1799> cir) {
        if (!world.method_8608()) {

            class_1657 player = ((class_1657) (Object) this);
            int rotPoints = RegisteredComponents.MORIS.get(player).getRotpoints();
            // Read before any setter runs, so the level test below uses the old value; a level of
            // exactly 1 still passes and can end at 1.05.
            float rotLevel = RegisteredComponents.MORIS.get(player).getRotlevel();
            int minimumRotPoints = RegisteredComponents.WORLD.get(world).getMinimumRotPointsValue();

            if (stack.method_31574(class_1802.field_8511)) {
                RegisteredComponents.MORIS.get(player).setReboundActive(false);

                RegisteredComponents.MORIS.get(player).setRotpoints(rotPoints + 1);

                rotPoints = RegisteredComponents.MORIS.get(player).getRotpoints();
                // With the default minimum of 2, going from 3 to 4 points passes 4 % 2 == 0 and
                // lifts a level of 0.4 to 0.45; going on to 5 points does not.
                if ( rotLevel <= 1 && rotPoints % minimumRotPoints == 0) {
                    world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_28606, class_3419.field_15248, 0.5f, world.field_9229.method_43057() * 0.1f + 0.2f);
                    RegisteredComponents.MORIS.get(player).setRotlevel(rotLevel+0.05f);
                }
            }
            if (stack.method_31574(ModItems.REBOUND_STEW)) {
                RegisteredComponents.MORIS.get(player).setReboundActive(true);
            }
        }
    }
}
