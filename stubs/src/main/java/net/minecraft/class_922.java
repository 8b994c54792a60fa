package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's LivingEntityRenderer: its model, its feature layers and the helpers a render calls. The body
 * of its render is not rebuilt; the mod's mixin replaces it.
 */
public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
    protected M field_4737;
    protected final List<class_3887<T, M>> field_4738 = new ArrayList<>();

    protected class_922(class_5617.class_5618 ctx, M model, float shadowRadius) {
        super(ctx);
        this.field_4737 = model;
    }

    @Override
    public M method_4038() {
        return field_4737;
    }

    public boolean method_4046(class_3887<T, M> feature) {
        return field_4738.add(feature);
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    protected float method_4044(T entity, float tickDelta) {
        return 0;
    }

    protected float method_4045(T entity, float tickDelta) {
        return 0;
    }

    protected float method_23185(T entity, float tickDelta) {
        return 0;
    }

    protected void method_4058(T entity, class_4587 matrices, float animationProgress, float bodyYaw, float tickDelta, float scale) {
    }

    protected void method_4042(T entity, class_4587 matrices, float tickDelta) {
    }

    protected boolean method_4056(T entity) {
        return true;
    }

    protected class_1921 method_24302(T entity, boolean visible, boolean translucent, boolean showOutline) {
        // An outline-only entity gets null here; Minecraft returns an outline layer and uses
        // separate translucent and model layers.
        return visible || translucent ? class_1921.method_23578(method_3931(entity)) : null;
    }

    public static boolean method_38563(class_1309 entity) {
        return false;
    }

    public static int method_23622(class_1309 entity, float whiteOverlayProgress) {
        // Fixed here; Minecraft's version marks hurt or dying entities and the white flash.
        return class_4608.field_21444;
    }
}
