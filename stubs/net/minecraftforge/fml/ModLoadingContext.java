// Stand-in for Forge 47's ModLoadingContext: the mod being loaded and its configs.
package net.minecraftforge.fml;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    static ModLoadingContext current;
    private final String modId;
    private final Path gameDir;
    final List<ModConfig> configs = new ArrayList<>();

    protected ModLoadingContext(String modId, Path gameDir) {
        this.modId = modId;
        this.gameDir = gameDir;
    }

    public static ModLoadingContext get() {
        return current;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        // Unlike Forge, SERVER configs also go under config here, not in each world's serverconfig
        // folder.
        configs.add(new ModConfig(spec, gameDir.resolve("config").resolve(modId + "-" + type.name().toLowerCase() + ".toml")));
    }
}
