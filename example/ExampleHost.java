// Example host run, not part of the mod: loads Mushrooms Realm through the stand-in loader as the client does
// (game directory run/), ticks one player standing on stone, and prints what the mod does.
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class ExampleHost {
    /** Arguments: the dimension (overworld, the_nether, the_end) and the seconds to run. */
    public static void main(String[] args) throws Exception {
        // The loader reads the mod's config from under run, so the spawn and despawn times are
        // whatever that file holds.
        ModLoader.load(Path.of("run"), Dist.CLIENT);
        // args[0] is compared with the path of each key's location. An unknown name makes
        // orElseThrow throw before anything ticks.
        ResourceKey<Level> dimension = Stream.of(Level.f_46428_, Level.f_46429_, Level.f_46430_)
                .filter(key -> key.location().path().equals(args[0])).findFirst().orElseThrow();
        ServerLevel level = new ServerLevel(dimension);
        // 41 by 41 stone blocks at y 63 give the player ground to stand on and the mushrooms
        // ground to spawn on.
        for (int x = -20; x <= 20; x++) {
            for (int z = -20; z <= 20; z++) {
                level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_());
            }
        }
        Player player = new Player(level);
        player.m_6034_(0.5, 64, 0.5);
        level.m_7967_(player);

        List<Entity> mushrooms = new ArrayList<>();
        // 20 ticks per second, so args[1] = 30 runs 600 ticks.
        for (int tick = 1; tick <= 20 * Integer.parseInt(args[1]); tick++) {
            level.tick();
            for (Entity entity : level.getAllEntities()) {
                // Each non-player entity is reported once, on the first tick it is seen.
                if (entity != player && !mushrooms.contains(entity)) {
                    mushrooms.add(entity);
                    print(tick, "appears", entity);
                }
            }
            // Iterates over a copy so that removing from mushrooms doesn't disturb the loop. An
            // entity for which m_213877_ is true is dropped and reported once.
            for (Entity mushroom : List.copyOf(mushrooms)) {
                if (mushroom.m_213877_()) {
                    mushrooms.remove(mushroom);
                    print(tick, "is removed", mushroom);
                }
            }
        }

        // An empty list means nothing spawned or everything seen was removed again.
        if (mushrooms.isEmpty()) {
            System.out.println("No mushroom is there to right-click.");
            return;
        }
        // Clicks the earliest-seen mushroom that is still present.
        player.interactOn(mushrooms.get(0), InteractionHand.MAIN_HAND);
        System.out.println("Trading screen: " + player.tradingTitle + ", level " + player.tradingLevel);
        for (MerchantOffer offer : player.tradingOffers) {
            // The second cost is printed only when its stack is not empty.
            String costB = offer.m_45364_().m_41619_() ? "" : " + " + offer.m_45364_();
            System.out.println("  " + offer.m_45352_() + costB + " -> " + offer.m_45368_());
        }
    }

    private static void print(int tick, String what, Entity entity) {
        // Prints the type's registry key and the position to one decimal.
        System.out.printf("tick %d: %s %s at (%.1f, %.1f, %.1f)%n", tick, ForgeRegistries.ENTITY_TYPES.getKey(entity.getType()),
                what, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
    }
}
