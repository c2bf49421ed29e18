// Stand-in for Forge 47's mod loader (FML): loads the mod named in META-INF/mods.toml as the game does at its start.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    public final IEventBus modBus;
    private final List<ModConfig> configs;
    /** On the client: the renderer built for each entity type. */
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();

    private ModLoader(IEventBus modBus, List<ModConfig> configs) {
        this.modBus = modBus;
        this.configs = configs;
    }

    /** Loads the @Mod class of the modId in mods.toml, found among the classes beside that file. */
    public static ModLoader load(Path gameDir, Dist dist) throws Exception {
        URL modsToml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(modsToml.openStream().readAllBytes(), StandardCharsets.UTF_8));
        // Only the first modId in the file is used, while Forge loads every mod the file declares.
        modId.find();
        List<Class<?>> classes = classesBeside(Path.of(modsToml.toURI()).getParent().getParent());

        // Forge's EVENT_BUS is a final field built once; here a new bus replaces it at each load,
        // dropping listeners from an earlier load.
        MinecraftForge.EVENT_BUS = new EventBus();
        IEventBus modBus = new EventBus();
        ModLoadingContext context = new FMLJavaModLoadingContext(modId.group(1), gameDir, modBus);
        ModLoadingContext.current = context;
        ModLoader loader = new ModLoader(modBus, context.configs);
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId.group(1))) {
                type.getConstructor().newInstance();
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // A subscriber must name this modid exactly here, while Forge gives one that leaves
            // modid empty the id of the mod it belongs to.
            if (subscriber != null && subscriber.modid().equals(modId.group(1)) && Arrays.asList(subscriber.value()).contains(dist)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? loader.modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        for (ForgeRegistry<?> registry : ForgeRegistries.ALL) {
            loader.modBus.post(new RegisterEvent(registry));
        }
        // Every config type loads here at startup, while Forge loads SERVER configs only when a
        // world's server starts.
        for (ModConfig config : loader.configs) {
            config.load(loader.modBus, false);
        }
        loader.modBus.post(new EntityAttributeCreationEvent());
        if (dist == Dist.CLIENT) {
            EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
            loader.modBus.post(layers);
            EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
            loader.modBus.post(renderers);
            EntityRendererProvider.Context rendererContext = new EntityRendererProvider.Context(layers.layers);
            renderers.providers.forEach((type, provider) -> loader.renderers.put(type, provider.create(rendererContext)));
        }
        return loader;
    }

    /** Re-reads each config file, as the game does when one changes. */
    public void reloadConfigs() throws IOException {
        for (ModConfig config : configs) {
            config.load(modBus, true);
        }
    }

    private static List<Class<?>> classesBeside(Path root) throws IOException, ClassNotFoundException {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ModLoader.class.getClassLoader()));
            }
        }
        return classes;
    }
}
