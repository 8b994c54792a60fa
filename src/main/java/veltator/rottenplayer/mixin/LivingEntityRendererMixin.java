/*
 * Replaces the target render method from its start: it cancels the original, then builds the
 * matrix transforms, computes the angles and animation inputs, draws the model and runs the
 * feature renderers itself. For class_1657 entities that pass method_4056 and have more than zero
 * rot points, the model is drawn twice, first into MODIFIED_ALPHA with the decay shader and an
 * alpha taken from the rot level, then with the plain skin layer. All other entities, and players
 * without points, get a single pass through the layer from method_24302.
 */
package veltator.rottenplayer.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import veltator.rottenplayer.client.RottenplayerClient;
import veltator.rottenplayer.components.initializers.RegisteredComponents;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1921;
import net.minecraft.class_2350;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_3887;
import net.minecraft.class_4050;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4668;
import net.minecraft.class_5253;
import net.minecraft.class_5617;
import net.minecraft.class_583;
import net.minecraft.class_897;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_922.class)
public abstract class LivingEntityRendererMixin<T extends class_1309, M extends class_583<T>> extends class_897<T> {
	@Shadow
	protected M field_4737;

	@Final
	@Shadow
	protected List<class_3887<T, M>> field_4738;

	/**
	 * Translucent layer drawn with the decay shader; the lambda reads decayShaderProgram when the
	 * layer is used, not when this class loads, so it picks up the program that RottenplayerClient
	 * assigns later.
	 */
	@Unique
	private static final class_1921 MODIFIED_ALPHA = class_1921.method_24049(
			"modified_alpha",
			class_290.field_1590,
			class_293.class_5596.field_27382,
			256,
			false,
			true,
			class_1921.class_4688.method_23598()
					.method_34578(new class_4668.class_5942(() -> RottenplayerClient.decayShaderProgram))
					.method_23608(class_4668.field_21383)
					.method_23603(class_4668.field_21345)
					.method_34577(class_4668.field_21378)
					.method_23617(true)
	);


	@Shadow
	protected abstract float method_4044(T livingEntity, float f);

	@Shadow
	protected abstract float method_4045(T livingEntity, float f);

	@Shadow
	protected abstract float method_23185(T livingEntity, float f);

	@Shadow
	protected abstract void method_4058(T livingEntity, class_4587 matrixStack, float f, float g, float h, float i);

	@Shadow
	protected abstract void method_4042(T livingEntity, class_4587 matrixStack, float f);

	@Shadow protected abstract boolean method_4056(T livingEntity);

	@Shadow protected abstract class_1921 method_24302(T livingEntity, boolean bl, boolean bl2, boolean bl3);

	protected LivingEntityRendererMixin(class_5617.class_5618 ctx) {
		super(ctx);
	}

	@Inject(method = "render(Lnet/minecraft/entity/LivingEntity;FFLnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;I)V", at = @At(value = "HEAD"), cancellable = true)
	private void rottenplayer$OnRender(T livingEntity, float f, float g, class_4587 matrixStack, class_4597 vertexConsumerProvider, int i, CallbackInfo ci) {
		// Cancelling at HEAD means the original body never runs, so this method alone draws the
		// entity, its features and the superclass pass.
		ci.cancel();

		// Pushed here and popped before the superclass call, so every transform below stays local
		// to this entity.
		matrixStack.method_22903();
		this.field_4737.field_3447 = this.method_4044(livingEntity, g);
		this.field_4737.field_3449 = livingEntity.method_5765();
		this.field_4737.field_3448 = livingEntity.method_6109();
		float h = class_3532.method_17821(g, livingEntity.field_6220, livingEntity.field_6283);
		float j = class_3532.method_17821(g, livingEntity.field_6259, livingEntity.field_6241);
		float k = j - h;
		float l;
		// When the vehicle is a class_1309, h is recomputed from it and the difference clamped:
		// for l = 70 the clamp keeps 70, 70 squared exceeds 2500, so h = j - 70 + 14 = j - 56 and
		// k ends at 56.
		if (livingEntity.method_5765() && livingEntity.method_5854() instanceof class_1309 livingEntity2) {
			h = class_3532.method_17821(g, livingEntity2.field_6220, livingEntity2.field_6283);
			k = j - h;
			l = class_3532.method_15393(k);
			if (l < -85.0F) {
				l = -85.0F;
			}

			if (l >= 85.0F) {
				l = 85.0F;
			}

			h = j - l;
			if (l * l > 2500.0F) {
				h += l * 0.2F;
			}

			k = j - h;
		}

		l = class_3532.method_16439(g, livingEntity.field_6004, livingEntity.method_36455());
		// l and k change sign together whenever method_38563 holds.
		if (class_922.method_38563(livingEntity)) {
			l *= -1.0F;
			k *= -1.0F;
		}

		k = class_3532.method_15393(k);
		if (livingEntity.method_41328(class_4050.field_18078)) {
			class_2350 direction = livingEntity.method_18401();
			// method_18401 may return null, in which case no offset is applied.
			if (direction != null) {
				float m = livingEntity.method_18381(class_4050.field_18076) - 0.1F;
				matrixStack.method_46416(-direction.method_10148() * m, 0.0F, -direction.method_10165() * m);
			}
		}

		float m = livingEntity.method_55693();
		matrixStack.method_22905(m, m, m);
		float n = this.method_4045(livingEntity, g);
		this.method_4058(livingEntity, matrixStack, n, h, g, m);
		matrixStack.method_22905(-1.0F, -1.0F, 1.0F);
		this.method_4042(livingEntity, matrixStack, g);
		matrixStack.method_46416(0.0F, -1.501F, 0.0F);
		float o = 0.0F;
		float p = 0.0F;
		// o and p stay 0 when the entity rides or fails method_5805, so method_2816 and
		// method_2819 receive zeros for them; otherwise o is capped at 1 and p tripled under
		// method_6109.
		if (!livingEntity.method_5765() && livingEntity.method_5805()) {
			o = livingEntity.field_42108.method_48570(g);
			p = livingEntity.field_42108.method_48572(g);
			if (livingEntity.method_6109()) {
				p *= 3.0F;
			}

			if (o > 1.0F) {
				o = 1.0F;
			}
		}

		this.field_4737.method_2816(livingEntity, p, o, g);
		this.field_4737.method_2819(livingEntity, p, o, n, k, l);
		class_310 minecraftClient = class_310.method_1551();
		boolean bl = this.method_4056(livingEntity);
		// bl2 is true only when method_4056 fails and method_5756 is false for the client player;
		// it picks colour 654311423 instead of -1 in the single-pass draws.
		boolean bl2 = !bl && !livingEntity.method_5756(minecraftClient.field_1724);
		boolean bl3 = minecraftClient.method_27022(livingEntity);
		class_1921 renderLayer = this.method_24302(livingEntity, bl, bl2, bl3);

		// A null layer skips the model draw, but the feature renderers below still run.
		if (renderLayer != null) {
			class_4588 vertexConsumer2 = vertexConsumerProvider.getBuffer(renderLayer);
			int s = class_922.method_23622(livingEntity, this.method_23185(livingEntity, g));

			// Rotting players get the decay shader pass plus their normal skin on top
			if (livingEntity instanceof class_1657) {
				// Visible players with any rot points get two passes: the decay shader, then the
				// normal skin. Invisible ones and those with zero points render exactly like other
				// entities, including translucency and outline.
				if (bl && RegisteredComponents.MORIS.get(livingEntity).getRotpoints() > 0) {
					class_2960 identifier = method_3931(livingEntity);
					// Texture slot 0 is set to the entity's texture before the decay pass is
					// buffered.
					RenderSystem.setShaderTexture(0, identifier);

					// Add Decay Shader with transparency
					class_4588 vertexConsumer = vertexConsumerProvider.getBuffer(MODIFIED_ALPHA);
					// Rot level becomes the alpha byte, e.g. 0.4 gives floor(102.0) = 102 with
					// white colour; levels above 1 are capped at 255.
					int baseColor = class_5253.class_5254.method_58144(Math.min(255, class_3532.method_15375(RegisteredComponents.MORIS.get(livingEntity).getRotlevel() * 255f)), -1);
					// Both passes use the same matrix stack, light value i and overlay s, so they
					// cover the same geometry.
					field_4737.method_2828(matrixStack, vertexConsumer, i, s, baseColor);

					// Add original texture above the Shader
					vertexConsumer = vertexConsumerProvider.getBuffer(class_1921.method_23586(identifier));
					field_4737.method_2828(matrixStack, vertexConsumer, i, s, -1);
				} else {
					field_4737.method_2828(matrixStack, vertexConsumer2, i, s, bl2 ? 654311423 : -1);
				}
			} else {
				field_4737.method_2828(matrixStack, vertexConsumer2, i, s, bl2 ? 654311423 : -1);
			}
		}

		// Features in field_4738 are skipped entirely when method_7325 is true, including the
		// CustomPlayerFeature added in RottenplayerClient.
		if (!livingEntity.method_7325()) {
			for (class_3887<T, M> featureRenderer : this.field_4738) {
				featureRenderer.method_4199(matrixStack, vertexConsumerProvider, i, livingEntity, p, o, g, n, k, l);
			}
		}

		matrixStack.method_22909();
		// Runs after the pop, so the superclass method sees the caller's matrix state.
		super.method_3936(livingEntity, f, g, matrixStack, vertexConsumerProvider, i);
	}

}
