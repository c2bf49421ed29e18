/*
 * Registers, on the client only, how the two mushroom entity types are drawn. Each type gets a
 * renderer factory, and each model class adds its layer definition. Both handlers listen on the
 * mod event bus. They call get() on the entity types in RegisterModEntity, so those types must
 * already be registered when these events fire.
 */
package net.Jalnemex.musrooms_realm.events;

import net.Jalnemex.musrooms_realm.registry.Entity.client.model.BrownMushroomEntityModel;
import net.Jalnemex.musrooms_realm.registry.Entity.client.model.RedMushroomEntityModel;
import net.Jalnemex.musrooms_realm.registry.Entity.client.renderer.BrownMusroomEntityRenderer;
import net.Jalnemex.musrooms_realm.registry.Entity.client.renderer.RedMusroomEntityRenderer;
import net.Jalnemex.musrooms_realm.registry.RegisterModEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "mushrooms_realm", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Регистрация рендереров сущностей
        event.registerEntityRenderer(RegisterModEntity.RED_MUSHROOM_ENTITY.get(), RedMusroomEntityRenderer::new);
        // Renderer constructors are passed as factories, so the renderer instances are built later
        // by the event's consumer rather than inside this method.
        event.registerEntityRenderer(RegisterModEntity.BROWN_MUSHROOM_ENTITY.get(), BrownMusroomEntityRenderer::new);
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Регистрация моделей для сущностей
        event.registerLayerDefinition(RedMushroomEntityModel.LAYER_LOCATION, RedMushroomEntityModel::createBodyLayer);
        // Each model's LAYER_LOCATION is paired with its own createBodyLayer, so the renderers can
        // look up the baked model by that location.
        event.registerLayerDefinition(BrownMushroomEntityModel.LAYER_LOCATION, BrownMushroomEntityModel::createBodyLayer);
    }


}
