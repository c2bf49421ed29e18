/*
 * Mod entry point that Forge builds once per load; its constructor does all of the wiring. It puts
 * the deferred registers for entities, items and villagers on the mod event bus and subscribes
 * itself there. It then registers the common config spec and puts EntitySpawnHandler on the
 * game-wide Forge bus. The registers have to be on the bus before the registry events fire, or
 * RegisterModEntity's suppliers would have nothing behind them and registerAttributes could not
 * resolve the two entity types.
 */
package net.Jalnemex.musrooms_realm;

import net.Jalnemex.musrooms_realm.events.EntitySpawnHandler;
import net.Jalnemex.musrooms_realm.registry.ModItems;
import net.Jalnemex.musrooms_realm.registry.ModVillagers;
import net.Jalnemex.musrooms_realm.registry.RegisterModEntity;
import net.Jalnemex.musrooms_realm.registry.Entity.entity.BrownMushroomEntity;
import net.Jalnemex.musrooms_realm.registry.Entity.entity.RedMushroomEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * What Forge constructs. Config and ClientModEvents subscribe by their own annotations.
 */
@Mod("mushrooms_realm")
public class MushroomsRealm {

    public MushroomsRealm() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        RegisterModEntity.ENTITIES.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModVillagers.register(modEventBus);
        // Registering the instance rather than the class is what makes the non-static
        // registerAttributes a listener on the mod bus.
        modEventBus.register(this);

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        // Passed as a class, so only EntitySpawnHandler's static @SubscribeEvent methods listen,
        // and they get game events rather than mod-loading events.
        MinecraftForge.EVENT_BUS.register(EntitySpawnHandler.class);
    }

    @SubscribeEvent
    public void registerAttributes(EntityAttributeCreationEvent event) {
        // Both mushroom types need an entry here, each built from its own class's createAttributes
        // builder.
        event.put(RegisterModEntity.RED_MUSHROOM_ENTITY.get(), RedMushroomEntity.createAttributes().m_22265_());
        event.put(RegisterModEntity.BROWN_MUSHROOM_ENTITY.get(), BrownMushroomEntity.createAttributes().m_22265_());
    }
}
