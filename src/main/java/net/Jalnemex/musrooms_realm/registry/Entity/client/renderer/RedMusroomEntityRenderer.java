/*
 * Draws RedMushroomEntity mobs with RedMushroomEntityModel and one fixed texture from the
 * mushrooms_realm namespace.
 */
package net.Jalnemex.musrooms_realm.registry.Entity.client.renderer;

import net.Jalnemex.musrooms_realm.registry.Entity.client.model.RedMushroomEntityModel;
import net.Jalnemex.musrooms_realm.registry.Entity.entity.RedMushroomEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RedMusroomEntityRenderer extends MobRenderer<RedMushroomEntity, RedMushroomEntityModel<RedMushroomEntity>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("mushrooms_realm", "textures/entity/red_mushroom_entity.png");

	public RedMusroomEntityRenderer(EntityRendererProvider.Context context) {
		// The model is built from what context.m_174023_ returns for
		// RedMushroomEntityModel.LAYER_LOCATION, and 0.5f goes to MobRenderer as its shadow
		// radius.
		super(context, new RedMushroomEntityModel<>(context.m_174023_(RedMushroomEntityModel.LAYER_LOCATION)), 0.5f);
	}



	@Override
	public ResourceLocation m_5478_(RedMushroomEntity pEntity) {
		// pEntity is never read, so every entity of this type shares TEXTURE.
		return TEXTURE;
	}


}
