/*
 * Draws BrownMushroomEntity mobs with BrownMushroomEntityModel and one fixed texture from the
 * mushrooms_realm namespace.
 */
package net.Jalnemex.musrooms_realm.registry.Entity.client.renderer;

import net.Jalnemex.musrooms_realm.registry.Entity.client.model.BrownMushroomEntityModel;
import net.Jalnemex.musrooms_realm.registry.Entity.entity.BrownMushroomEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BrownMusroomEntityRenderer extends MobRenderer<BrownMushroomEntity, BrownMushroomEntityModel<BrownMushroomEntity>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("mushrooms_realm", "textures/entity/brown_mushroom_entity.png");

	public BrownMusroomEntityRenderer(EntityRendererProvider.Context context) {
		// The model is built from what context.m_174023_ returns for
		// BrownMushroomEntityModel.LAYER_LOCATION, and 0.5f goes to MobRenderer as its shadow
		// radius.
		super(context, new BrownMushroomEntityModel<>(context.m_174023_(BrownMushroomEntityModel.LAYER_LOCATION)), 0.5f);
	}



	@Override
	public ResourceLocation m_5478_(BrownMushroomEntity pEntity) {
		// pEntity is never read, so every entity of this type shares TEXTURE.
		return TEXTURE;
	}


}
