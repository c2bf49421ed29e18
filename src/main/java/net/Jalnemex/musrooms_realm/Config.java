/*
 * Declares three timing settings, all in whole seconds, with a ForgeConfigSpec builder and builds
 * them into SPEC. Each mod config event copies the current values into public static int fields,
 * which other code reads directly. Until the first such event runs, those fields hold Java's
 * default of 0.
 */
package net.Jalnemex.musrooms_realm;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = "mushrooms_realm", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    /**
     * The builder records defines in declaration order, so SPEC must be built after all three
     * defines. The static field order here ensures that.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    // Значения по умолчанию в секундах
    private static final ForgeConfigSpec.IntValue MIN_TIME = BUILDER
            .comment("Минимальное время до спавна сущности (в секундах)\nMinimum time before entity spawn (in seconds)")
            .defineInRange("min_time", 300, 1, Integer.MAX_VALUE); // 5 минут по умолчанию

    private static final ForgeConfigSpec.IntValue MAX_TIME = BUILDER
            .comment("Максимальное время до спавна сущности (в секундах)\nMaximum time before entity spawn (in seconds)")
            .defineInRange("max_time", 3600, 1, Integer.MAX_VALUE); // 60 минут по умолчанию

    private static final ForgeConfigSpec.IntValue DESPAWN_TIME = BUILDER
            .comment("Время до деспавна сущности (в секундах)\nTime until entity despawning (in seconds)")
            .defineInRange("despawn_time", 600, 1, Integer.MAX_VALUE); // 10 минут по умолчанию

    static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * EntitySpawnHandler.getRandomInterval reads these three fields and multiplies them by 20 to
     * get ticks.
     */
    public static int minNumber;
    public static int maxNumber;
    public static int despawnNumber;

    /**
     * ModConfigEvent is the parent of both the loading and the reloading events, so this runs on
     * the first load and again on every reload.
     */
    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        // Сохраняем значения в секундах (без умножения на 20)
        minNumber = MIN_TIME.get();
        maxNumber = MAX_TIME.get();
        despawnNumber = DESPAWN_TIME.get();
    }
}
