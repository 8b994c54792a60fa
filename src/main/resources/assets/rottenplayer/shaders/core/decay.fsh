#version 150

uniform sampler2D Sampler0;
uniform sampler2D NoiseSampler;

in vec4 vertexColor;
in vec2 texCoord0;

out vec4 fragColor;

// The vertex alpha carries the rot level: the pass shows only where the noise stays below it.
void main() {
    if (texture(NoiseSampler, texCoord0).r > vertexColor.a) {
        discard;
    }
    fragColor = vec4(texture(Sampler0, texCoord0).rgb * vertexColor.rgb, 1.0);
}
