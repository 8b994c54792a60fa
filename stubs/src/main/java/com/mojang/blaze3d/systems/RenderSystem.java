package com.mojang.blaze3d.systems;

import net.minecraft.class_2960;

/** Stand-in for Minecraft's RenderSystem: the shader textures set for the next draw. */
public final class RenderSystem {
    private static final class_2960[] SHADER_TEXTURES = new class_2960[12];

    public static void setShaderTexture(int index, class_2960 texture) {
        SHADER_TEXTURES[index] = texture;
    }

    public static class_2960 getShaderTexture(int index) {
        return SHADER_TEXTURES[index];
    }
}
