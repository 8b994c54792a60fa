package net.minecraft;

/** Stand-in for Minecraft's EntityModel: posing does nothing, drawing prints the model. */
public abstract class class_583<T extends class_1297> {
    public float field_3447;
    public boolean field_3449;
    public boolean field_3448;

    public void method_2816(T entity, float limbAngle, float limbDistance, float tickDelta) {
    }

    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
    }

    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        vertices.draw("model " + getClass().getSimpleName(), color);
    }
}
