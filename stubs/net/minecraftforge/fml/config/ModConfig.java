// Stand-in for Forge 47's ModConfig: a spec and its file, (re)loaded with an event.
package net.minecraftforge.fml.config;

import java.io.IOException;
import java.nio.file.Path;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.config.ModConfigEvent;

public class ModConfig {
    public enum Type {
        COMMON, CLIENT, SERVER
    }

    private final ForgeConfigSpec spec;
    private final Path file;

    public ModConfig(ForgeConfigSpec spec, Path file) {
        this.spec = spec;
        this.file = file;
    }

    public void load(IEventBus modBus, boolean reload) throws IOException {
        spec.load(file);
        // Events go straight onto the given bus, while Forge dispatches them through the mod's
        // container.
        modBus.post(reload ? new ModConfigEvent.Reloading(this) : new ModConfigEvent.Loading(this));
    }
}
