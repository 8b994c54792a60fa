/*
 * Hooks the mod's client visuals into Fabric at startup: each living-entity renderer that is a
 * class_1007 gets a CustomPlayerFeature layer, and the core shader rottenplayer:decay is
 * registered with vertex format class_290.field_1590. When that shader loads, its program is
 * stored in decayShaderProgram, which the MODIFIED_ALPHA render layer reads at draw time, and the
 * noise texture is attached to it.
 */
package veltator.rottenplayer.client;

import veltator.rottenplayer.CustomPlayerFeature;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.CoreShaderRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.class_1007;
import net.minecraft.class_290;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3883;
import net.minecraft.class_5944;

@Environment(EnvType.CLIENT)
public class RottenplayerClient implements ClientModInitializer {

    private static final class_2960 NOISE_TEXTURE = class_2960.method_60655("rottenplayer", "textures/noisesample.png");
    public static final class_2960 SHADER_ID = class_2960.method_60655("rottenplayer", "decay");


    /**
     * Null until the shader load callback below has run; it then holds the program from the latest
     * load.
     */
    public static class_5944 decayShaderProgram;

    @Override
    public void onInitializeClient() {
        LivingEntityFeatureRendererRegistrationCallback.EVENT.register(((entityType, entityRenderer, registrationHelper, context) -> {
            if (entityRenderer instanceof class_1007) {
                registrationHelper.register(new CustomPlayerFeature((class_3883) entityRenderer, context.method_32170()));
            }
        }));
        CoreShaderRegistrationCallback.EVENT.register(context -> {
            context.register(SHADER_ID, class_290.field_1590,shaderProgram -> {
                decayShaderProgram = shaderProgram;
                // Attaches the noise texture's id, from method_4624, as the shader's NoiseSampler
                // each time the program loads.
                decayShaderProgram.method_34583("NoiseSampler", class_310.method_1551().method_1531().method_4619(NOISE_TEXTURE).method_4624());
            });
        });
    }
}
