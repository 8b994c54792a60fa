package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1299;
import net.minecraft.class_3887;
import net.minecraft.class_5617;
import net.minecraft.class_922;

/** Stand-in for Fabric API's feature renderer event, fired by the host for each living entity renderer it builds. */
@FunctionalInterface
public interface LivingEntityFeatureRendererRegistrationCallback {
    Event<LivingEntityFeatureRendererRegistrationCallback> EVENT = new Event<>();

    void registerRenderers(class_1299 entityType, class_922<?, ?> entityRenderer, RegistrationHelper registrationHelper, class_5617.class_5618 context);

    @FunctionalInterface
    interface RegistrationHelper {
        void register(class_3887<?, ?> featureRenderer);
    }
}
