/*
 * Draws a skeleton overlay on players whose MORIS rot level is above 0.4, using the vanilla
 * skeleton texture. On each call, the arms, legs, head and body of a skeleton model are posed like
 * the matching parts of the model from method_17165 and shrunk a little. They are then drawn into
 * one vertex buffer with the frame's light and a fixed overlay value. The constructor builds both
 * models once from the loader.
 */
package veltator.rottenplayer;

import veltator.rottenplayer.components.initializers.RegisteredComponents;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5599;
import net.minecraft.class_5602;
import net.minecraft.class_572;
import net.minecraft.class_591;
import net.minecraft.class_620;

import org.joml.Vector3f;

@Environment(EnvType.CLIENT)
public class CustomPlayerFeature extends class_3887<class_1657,  class_591<class_1657>> {
    private final class_572<class_1657> skeletonModel;
    private final class_620<class_1657> villagerModel;

    private static final class_2960 FARMER_HAT = class_2960.method_60655("minecraft",  "textures/entity/villager/profession/farmer.png");
    private static final class_2960 FISHERMAN_HAT = class_2960.method_60655("minecraft",  "textures/entity/villager/profession/fisherman.png");
    private static final  class_2960  SKELETON_TEXTURE = class_2960.method_60655("minecraft",  "textures/entity/skeleton/skeleton.png");




    /**
     * Builds both models once from the loader's parts for two model-layer keys, so rendering only
     * re-poses existing parts.
     */
    public CustomPlayerFeature(class_3883<class_1657,  class_591<class_1657>> context, class_5599 loader) {
        super(context);

        this.skeletonModel = new class_572(loader.method_32072(class_5602.field_27599));
        this.villagerModel = new  class_620(loader.method_32072(class_5602.field_27675));
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, class_1657 entity,float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch ){



        // The test is strict, so a rot level of exactly 0.4 draws nothing. Reset sets that value,
        // and it is the lowest that setCurrentRotLevel accepts.
        if(RegisteredComponents.MORIS.get(entity).getRotlevel()>0.4f) {
            // Paired with method_22909 at the end of this branch, so the stack depth is unchanged
            // for whatever renders afterwards.
            matrices.method_22903();

            // This one buffer, bound to the skeleton texture, receives every part drawn below.
            class_4588 skeletonInstance = vertexConsumers.getBuffer(class_1921.method_23578(SKELETON_TEXTURE));
            //Bones
            skeletonModel.field_3401.method_17138((this.method_17165().field_3401));
            // Both scale fields are recomputed from the parent part on each call rather than
            // decremented from the skeleton part's own value, so the 0.01 shrink never compounds:
            // a parent value of 1.0 always gives 0.99.
            skeletonModel.field_3401.field_37939 = ( this.method_17165().field_3401.field_37939 - 0.01f);
            skeletonModel.field_3401.field_37938 = ( this.method_17165().field_3401.field_37938 - 0.01f);

            skeletonModel.field_3401.method_22698(matrices, skeletonInstance, light, class_4608.field_21444);


            // The left arm gets the same copy, two-field shrink and draw as the right arm.
            skeletonModel.field_27433.method_17138((this.method_17165().field_27433));
            skeletonModel.field_27433.field_37939 = ( this.method_17165().field_27433.field_37939 - 0.01f);
            skeletonModel.field_27433.field_37938 = ( this.method_17165().field_27433.field_37938 - 0.01f);
            skeletonModel.field_27433.method_22698(matrices, skeletonInstance, light, class_4608.field_21444);




            // Legs shrink only field_37939, keeping field_37938 as copied from the parent.
            skeletonModel.field_3397.method_17138((this.method_17165().field_3397));
            skeletonModel.field_3397.field_37939 = ( this.method_17165().field_3397.field_37939 - 0.01f);
            skeletonModel.field_3397.method_22698(matrices, skeletonInstance, light, class_4608.field_21444);

            skeletonModel.field_3392.method_17138((this.method_17165().field_3392));
            skeletonModel.field_3392.field_37939 = ( this.method_17165().field_3392.field_37939 - 0.01f);
            skeletonModel.field_3392.method_22698(matrices, skeletonInstance, light, class_4608.field_21444);


            skeletonModel.field_3398.method_17138((this.method_17165().field_3398));
             // The head and body are shrunk by passing a vector of -0.1 on every axis to
             // method_41924, instead of by setting fields.
             skeletonModel.field_3398.method_41924(new Vector3f(-0.1f, -0.1f, -0.1f));
            skeletonModel.field_3398.method_22698(matrices, skeletonInstance, light, class_4608.field_21444);

            skeletonModel.field_3391.method_17138((this.method_17165().field_3391));
            skeletonModel.field_3391.method_41924(new Vector3f(-0.1f, -0.1f, -0.1f));
            skeletonModel.field_3391.method_22698(matrices, skeletonInstance, light, class_4608.field_21444);





            matrices.method_22909();
        }
    }
}
