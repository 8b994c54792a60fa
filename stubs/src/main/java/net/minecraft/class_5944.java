package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Minecraft's ShaderProgram: its declared samplers and what is bound to each. */
public class class_5944 {
    private final class_2960 id;
    private final List<String> samplers;
    private final Map<String, Object> bound = new HashMap<>();

    public class_5944(class_2960 id, List<String> samplers) {
        this.id = id;
        this.samplers = samplers;
    }

    public void method_34583(String name, Object texture) {
        bound.put(name, texture);
    }

    /** The program and its samplers as a draw binds them: SamplerN from RenderSystem, the others as bound. */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(id.toString());
        for (String sampler : samplers) {
            Object texture = sampler.matches("Sampler\\d+") ? RenderSystem.getShaderTexture(Integer.parseInt(sampler.substring(7))) : bound.get(sampler);
            text.append(' ').append(sampler).append('=').append(texture instanceof Integer glId ? class_310.method_1551().method_1531().name(glId) : texture);
        }
        return text.toString();
    }
}
