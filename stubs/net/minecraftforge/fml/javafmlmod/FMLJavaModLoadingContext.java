// Stand-in for Forge 47's FMLJavaModLoadingContext: gives the mod its event bus.
package net.minecraftforge.fml.javafmlmod;

import java.nio.file.Path;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;

public class FMLJavaModLoadingContext extends ModLoadingContext {
    private final IEventBus modEventBus;

    public FMLJavaModLoadingContext(String modId, Path gameDir, IEventBus modEventBus) {
        super(modId, gameDir);
        this.modEventBus = modEventBus;
    }

    public static FMLJavaModLoadingContext get() {
        // Forge reads the context's extension; this cast throws on a plain context.
        return (FMLJavaModLoadingContext) ModLoadingContext.get();
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }
}
