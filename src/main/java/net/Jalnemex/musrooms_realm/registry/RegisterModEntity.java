/*
 * Declares the deferred register for the mod's two entity types. Each type is built in the
 * CREATURE category with the same m_20699_ arguments and is named by its namespaced id. The
 * suppliers run only once the register is attached to the mod bus and the entity registry event
 * fires, so callers must use get() after that point.
 */
package net.Jalnemex.musrooms_realm.registry;

import net.Jalnemex.musrooms_realm.registry.Entity.entity.BrownMushroomEntity;
import net.Jalnemex.musrooms_realm.registry.Entity.entity.RedMushroomEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RegisterModEntity {

    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "mushrooms_realm");

    /**
     * ResourceLocation.toString yields "mushrooms_realm:red_mushroom_entity" here, matching the
     * name the type is registered under.
     */
    public static final RegistryObject<EntityType<RedMushroomEntity>> RED_MUSHROOM_ENTITY =
            ENTITIES.register("red_mushroom_entity",
                    () -> EntityType.Builder.m_20704_(RedMushroomEntity::new, MobCategory.CREATURE)
                            .m_20699_(0.6F, 1.0F)
                            .m_20712_(new ResourceLocation("mushrooms_realm", "red_mushroom_entity").toString()));

    /**
     * Built with the same chain as the red type; only the constructor reference and the id differ.
     */
    public static final RegistryObject<EntityType<BrownMushroomEntity>> BROWN_MUSHROOM_ENTITY =
            ENTITIES.register("brown_mushroom_entity",
                    () -> EntityType.Builder.m_20704_(BrownMushroomEntity::new, MobCategory.CREATURE)
                            .m_20699_(0.6F, 1.0F)
                            .m_20712_(new ResourceLocation("mushrooms_realm", "brown_mushroom_entity").toString()));


}
