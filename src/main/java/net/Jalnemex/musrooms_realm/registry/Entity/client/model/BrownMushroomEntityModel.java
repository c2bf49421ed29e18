/*
 * Client model for the brown mushroom, built from two boxes: a stem with a flat cap on top.
 * createBodyLayer describes both boxes as children of the root part. Once that layer is baked, the
 * constructor fetches them by name. Drawing renders stem then cap with whatever pose, light and
 * colour the caller passes. The model never animates.
 */
package net.Jalnemex.musrooms_realm.registry.Entity.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * A plain brown mushroom: a stem under a cap, on a 64x32 texture.
 */
public class BrownMushroomEntityModel<T extends Entity> extends EntityModel<T> {
	/**
	 * Key under which the layer definition must be registered. Baking looks the layer up by this
	 * value and fails if nothing was registered for it.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("mushrooms_realm", "brown_mushroom_entity"), "main");
	private final ModelPart stem;
	private final ModelPart cap;

	public BrownMushroomEntityModel(ModelPart root) {
		// These names must match the ones given to m_171599_ in createBodyLayer. A missing child
		// throws NoSuchElementException when the model is built.
		this.stem = root.m_171324_("stem");
		this.cap = root.m_171324_("cap");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Both parts pivot at y 24, the ground line of entity model space. The stem box runs from
		// y -8 to 0 relative to that pivot, so it is 8 pixels tall on the ground. Its texture sits
		// at u 48: a 4x8x4 box takes 2*(4+4)=16 by 4+8=12 pixels, so it covers u 48..63 and v
		// 0..11.
		partdefinition.m_171599_("stem", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171481_(-2.0F, -8.0F, -2.0F, 4.0F, 8.0F, 4.0F), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		// The cap spans y -12 to -8, so it sits directly on the stem's top. Its 12x4x12 box needs
		// 48 by 16 texture pixels from (0, 0), so it stays left of the stem's u 48 and inside the
		// 64x32 sheet.
		partdefinition.m_171599_("cap", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-6.0F, -12.0F, -6.0F, 12.0F, 4.0F, 12.0F), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 32);
	}

	/**
	 * Intentionally a no-op: neither part moves, so they keep the pose they were baked with.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Stem, then cap. Both get the same light, overlay and colour, so the whole mushroom is
		// tinted alike.
		stem.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cap.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
