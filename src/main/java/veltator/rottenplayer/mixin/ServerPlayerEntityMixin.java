/*
 * Applies rot effects to server players at the end of each tick and on death. Above rot level
 * 0.71, with burnInDaylight on, a living, bare-headed player for whom isAffectedByDaylight passes
 * gets method_5639(8f). With waterBreathing on, a player for whom method_5869 holds has air reset
 * to method_5748. Death adds 0.05 to any level up to 1.
 */
package veltator.rottenplayer.mixin;

import veltator.rottenplayer.components.initializers.RegisteredComponents;

import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin {

    @Inject(method = "tick", at = @At("TAIL"))
    private void rottenplayer$tick(CallbackInfo ci) {
        class_3222 player = ((class_3222) (Object) this);

        if (RegisteredComponents.WORLD.get(player.method_37908()).isBurnInDaylight()) {
            float rotLevel = RegisteredComponents.MORIS.get(player).getRotlevel();

            // From the starting level 0.4, seven 0.05 increases reach 0.75 and cross 0.71; six
            // give only 0.70.
            if (player.method_5805() && isAffectedByDaylight(player) && rotLevel > 0.71f) {
                class_1799 stack = player.method_6118(class_1304.field_6169);

                if (stack.method_7960()) {
                    player.method_5639(8f);
                }
            }
        }

        if (RegisteredComponents.WORLD.get(player.method_37908()).isWaterBreathing()) {

            float rotLevel = RegisteredComponents.MORIS.get(player).getRotlevel();

            if (player.method_5869() && rotLevel > 0.71f) {
                player.method_5855(player.method_5748());
            }
        }
    }

    @Inject(method = "onDeath", at = @At("TAIL"))
    private void rottenplayer$onDeath(class_1282 damageSource, CallbackInfo ci) {

        class_3222 player = ((class_3222) (Object) this);

        if (!player.method_37908().method_8608()) {

            float rotLevel = RegisteredComponents.MORIS.get(player).getRotlevel();

            if (rotLevel <= 1) {
                RegisteredComponents.MORIS.get(player).setRotlevel(rotLevel+0.05f);
            }
        }
    }

    /**
     * Requires method_8530, field_9236 false on the world, f above 0.5, none of the conditions in
     * bl, and method_8311 at the block containing method_23320's y. The random test passes when
     * random * 30 < (f - 0.4) * 2: at f = 1.0 that is 1.2 in 30, about 4% of ticks.
     */
    @Unique
    protected boolean isAffectedByDaylight(class_3222 player) {

        if (player.method_37908().method_8530() && !player.method_37908().field_9236) {
            float f = player.method_5718();
            class_2338 blockPos = class_2338.method_49637(player.method_23317(), player.method_23320(), player.method_23321());
            boolean bl = player.method_5637() || player.field_27857 || player.field_28628;
            if (f > 0.5F && player.method_37908().field_9229.method_43057() * 30.0F < (f - 0.4F) * 2.0F && !bl && player.method_37908().method_8311(blockPos)) {
                return true;
            }
        }

        return false;
    }

}
