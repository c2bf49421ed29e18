/*
 * JUnit tests that load the mod into a temporary game directory and drive it tick by tick. Each
 * test first writes the common config file, so it chooses its own spawn and despawn times. Config
 * and the registries are read through static fields, so a test must load before relying on them.
 * Helpers build a level (optionally with a stone floor at y 63), add players or mushrooms at (0.5,
 * 64, 0.5), list the non-player entities and advance ticks. The tests cover registration, config
 * reloads, spawn timing and placement, despawn age, trading offers and refusals, enchanted
 * results, spawn eggs, client renderers, saved data and walking to a target.
 */
package net.Jalnemex.musrooms_realm.registry.Entity.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.Jalnemex.musrooms_realm.Config;
import net.Jalnemex.musrooms_realm.registry.Entity.client.renderer.BrownMusroomEntityRenderer;
import net.Jalnemex.musrooms_realm.registry.Entity.client.renderer.RedMusroomEntityRenderer;
import net.Jalnemex.musrooms_realm.registry.ModItems;
import net.Jalnemex.musrooms_realm.registry.RegisterModEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each test loads the mod through the stand-in loader and drives it as the game would. */
class MushroomsRealmTest {
    /**
     * JUnit makes a fresh directory for each test method, so one test's config file never reaches
     * another.
     */
    @TempDir
    Path gameDir;

    /**
     * The config is written before loading because loading reads it from gameDir. The times are
     * seconds: min 1 and max 3 in the spawn test mean 20 to 60 ticks.
     */
    private ModLoader load(Dist dist, int min, int max, int despawn) throws Exception {
        writeConfig(min, max, despawn);
        return ModLoader.load(gameDir, dist);
    }

    private void writeConfig(int min, int max, int despawn) throws Exception {
        // The name that Forge gives a COMMON config for mod id mushrooms_realm.
        Path file = gameDir.resolve("config/mushrooms_realm-common.toml");
        Files.createDirectories(file.getParent());
        // Writes the keys min_time, max_time and despawn_time. The config test shows these values
        // arriving in Config.minNumber, maxNumber and despawnNumber.
        Files.writeString(file, "min_time = " + min + "\nmax_time = " + max + "\ndespawn_time = " + despawn + "\n");
    }

    private static ServerLevel level(ResourceKey<Level> dimension, boolean floor) {
        ServerLevel level = new ServerLevel(dimension);
        if (floor) {
            floor(level);
        }
        return level;
    }

    private static void floor(ServerLevel level) {
        // Stone for x and z from -20 to 20, so the floor is 41 by 41 blocks around the player at
        // the centre.
        for (int x = -20; x <= 20; x++) {
            for (int z = -20; z <= 20; z++) {
                level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_());
            }
        }
    }

    private static Player player(ServerLevel level) {
        Player player = new Player(level);
        // Centre of block (0, 64, 0), standing on the floor. The spawn distances below are
        // measured from x 0.5, z 0.5.
        player.m_6034_(0.5, 64, 0.5);
        level.m_7967_(player);
        return player;
    }

    /** Loads the mod with times longer than any test runs, and makes an overworld with a floor. */
    private ServerLevel loadedOverworld() throws Exception {
        // 300 seconds is 6000 ticks and a 60-second despawn is 1200 ticks. The longest run in
        // these tests is 201 ticks, so no mushroom appears or vanishes on its own.
        load(Dist.DEDICATED_SERVER, 300, 600, 60);
        return level(Level.f_46428_, true);
    }

    private static BrownMushroomEntity brown(ServerLevel level) {
        return spawn(RegisterModEntity.BROWN_MUSHROOM_ENTITY.get(), level);
    }

    private static RedMushroomEntity red(ServerLevel level) {
        return spawn(RegisterModEntity.RED_MUSHROOM_ENTITY.get(), level);
    }

    private static <T extends Entity> T spawn(EntityType<T> type, ServerLevel level) {
        // The type makes the entity, which is then put at the player's spot and added so it ticks
        // with the level.
        T entity = type.m_20615_(level);
        entity.m_6034_(0.5, 64, 0.5);
        level.m_7967_(entity);
        return entity;
    }

    private static List<Entity> mushrooms(ServerLevel level) {
        // Any non-player entity counts as a mushroom, so tests with several players still see only
        // mushrooms.
        return level.getAllEntities().stream().filter(entity -> !(entity instanceof Player)).toList();
    }

    private static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    @Test
    void loadingRegistersBothTypesAndEggsAndTheTypesMakeTheirEntities() throws Exception {
        load(Dist.DEDICATED_SERVER, 1, 3, 8);
        ServerLevel level = level(Level.f_46428_, false);
        // Fetched by registry name rather than through RegisterModEntity, which checks the names
        // the types were registered under.
        EntityType<?> red = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("mushrooms_realm:red_mushroom_entity"));
        EntityType<?> brown = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("mushrooms_realm:brown_mushroom_entity"));
        assertInstanceOf(RedMushroomEntity.class, red.m_20615_(level));
        assertInstanceOf(BrownMushroomEntity.class, brown.m_20615_(level));
        // assertSame requires the item reached through ModItems to be the same object the registry
        // holds, not just an equal one.
        assertSame(ModItems.RED_MUSHROOM_SPAWN_EGG.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("mushrooms_realm:red_mushroom_spawn_egg")));
        assertSame(ModItems.BROWN_MUSHROOM_SPAWN_EGG.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("mushrooms_realm:brown_mushroom_spawn_egg")));
    }

    @Test
    void configFileValuesReachConfigOnLoadAndOnReload() throws Exception {
        ModLoader loader = load(Dist.DEDICATED_SERVER, 7, 9, 11);
        assertEquals(List.of(7, 9, 11), List.of(Config.minNumber, Config.maxNumber, Config.despawnNumber));
        writeConfig(2, 4, 6);
        // The second check passes only if reloadConfigs rereads the file rewritten after load and
        // updates Config's static fields.
        loader.reloadConfigs();
        assertEquals(List.of(2, 4, 6), List.of(Config.minNumber, Config.maxNumber, Config.despawnNumber));
    }

    @Test
    void aMushroomOfTheDimensionAppearsOnTheFloorNearThePlayerBetweenMinAndMaxSeconds() throws Exception {
        // min 1 s and max 3 s give a window of 20 to 60 ticks. A 60 s despawn keeps the first
        // mushroom alive through the loop.
        load(Dist.DEDICATED_SERVER, 1, 3, 60);
        // The overworld must yield a brown mushroom and the nether a red one.
        Map<ResourceKey<Level>, Class<?>> kinds = Map.of(Level.f_46428_, BrownMushroomEntity.class, Level.f_46429_, RedMushroomEntity.class);
        kinds.forEach((dimension, kind) -> {
            ServerLevel level = level(dimension, true);
            player(level);
            int tick = 0;
            // The 100-tick cap ends the loop if nothing spawns; the assertion then fails, since
            // 100 is past the latest allowed tick, 60.
            while (mushrooms(level).isEmpty() && tick < 100) {
                level.tick();
                tick++;
            }
            // The player's first tick is tick 1; the spawn comes 20 to 59 ticks after it.
            assertTrue(tick >= 21 && tick <= 60, "appeared at tick " + tick);
            Entity mushroom = mushrooms(level).get(0);
            assertInstanceOf(kind, mushroom);
            // y 64 is the top face of the stone at y 63.
            assertEquals(64, mushroom.m_20186_());
            double distance = Math.hypot(mushroom.m_20185_() - 0.5, mushroom.m_20189_() - 0.5);
            assertTrue(distance > 3.5 && distance < 16.5, "distance " + distance);
        });
    }

    @Test
    void spawnTimerRules() throws Exception {
        // max_time below min_time: every interval is exactly min (40 ticks), counted from the first tick.
        load(Dist.DEDICATED_SERVER, 2, 1, 60);
        ServerLevel level = level(Level.f_46428_, false);
        player(level);
        // Tick 41 (tick 1 plus 40) is the first attempt. With no floor there is no block to stand
        // on, so nothing is placed.
        tick(level, 41);
        assertTrue(mushrooms(level).isEmpty(), "no solid block within reach");
        floor(level);
        // Ticks 42 to 80: the floor exists now, but no attempt falls due until 41 + 40 = 81.
        tick(level, 39);
        assertTrue(mushrooms(level).isEmpty(), "the missed spawn still moved the timer on to tick 81");
        // Tick 81 is the second attempt, and with the floor it places exactly one mushroom.
        tick(level, 1);
        assertEquals(1, mushrooms(level).size());

        ServerLevel end = level(Level.f_46430_, true);
        player(end);
        // 200 ticks cover five 40-tick intervals, and none of them may spawn anything.
        tick(end, 200);
        assertTrue(mushrooms(end).isEmpty(), "nothing spawns in the end");
    }

    @Test
    void aMushroomIsRemovedAfterDespawnTimeAndKeepsItsAgeThroughSaveAndLoad() throws Exception {
        // A 2 s despawn is 40 ticks, while the 300 to 600 s spawn window cannot add mushrooms
        // meanwhile.
        load(Dist.DEDICATED_SERVER, 300, 600, 2);
        ServerLevel level = level(Level.f_46428_, true);
        BrownMushroomEntity mushroom = brown(level);
        tick(level, 20);
        // The second mushroom joins at tick 20 and takes the first one's saved tag. If age were
        // not saved, it would start at zero and live until tick 60 instead of being removed with
        // the original at tick 40.
        BrownMushroomEntity loaded = brown(level);
        loaded.m_20258_(mushroom.m_20240_(new CompoundTag()));
        tick(level, 19);
        assertFalse(mushroom.m_213877_() || loaded.m_213877_());
        tick(level, 1);
        assertTrue(mushroom.m_213877_() && loaded.m_213877_());
    }

    @Test
    void rightClickShowsTheTradingScreenOfTheMushroomsLevelList() throws Exception {
        ServerLevel level = loadedOverworld();
        Player player = player(level);
        // A single interaction must give CONSUME and raise the stat read from player.stats to
        // exactly 1.
        assertEquals(InteractionResult.CONSUME, player.interactOn(brown(level), InteractionHand.MAIN_HAND));
        // Brown list: seven item results, then three emerald results, in this order.
        assertEquals(List.of(Items.f_42388_, Items.f_42391_, Items.f_42390_, Items.f_42472_, Items.f_42473_, Items.f_42474_,
                Items.f_42475_, Items.f_42616_, Items.f_42616_, Items.f_42616_), results(player.tradingOffers));
        assertEquals(1, player.stats.get(Stats.f_12940_));

        // A separate player and a red mushroom, so the second list comes from its own interaction.
        Player other = player(level);
        other.interactOn(red(level), InteractionHand.MAIN_HAND);
        assertEquals(List.of(Items.f_42393_, Items.f_42396_, Items.f_42395_, Items.f_42480_, Items.f_42481_, Items.f_42482_,
                Items.f_42483_, Items.f_42415_, Items.f_42419_, Items.f_42437_), results(other.tradingOffers));
        // The first seven red offers take the brown list's first seven results as their second
        // cost, in the same order.
        assertEquals(List.of(Items.f_42388_, Items.f_42391_, Items.f_42390_, Items.f_42472_, Items.f_42473_, Items.f_42474_,
                Items.f_42475_), other.tradingOffers.stream().limit(7).map(offer -> offer.m_45364_().m_41720_()).toList());
    }

    private static List<Item> results(MerchantOffers offers) {
        // Compares by item only, ignoring counts and enchantments.
        return offers.stream().map(offer -> offer.m_45368_().m_41720_()).toList();
    }

    @Test
    void noTradingScreenWithAVillagerEggInHandForABabyOrWhileTrading() throws Exception {
        ServerLevel level = loadedOverworld();
        Player withEgg = player(level);
        withEgg.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42601_, 1));
        BrownMushroomEntity baby = brown(level);
        // A negative age makes it a baby, which must be refused.
        baby.setAge(-1);
        BrownMushroomEntity trading = brown(level);
        // The mushroom is bound to another player through m_7189_ first, so a later player is
        // turned away.
        trading.m_7189_(player(level));
        // Each pair has its own player, so a null tradingOffers shows that this pair alone opened
        // nothing.
        Map<Player, Entity> refused = Map.of(withEgg, brown(level),
                player(level), baby, player(level), trading);
        refused.forEach((player, mushroom) -> {
            assertEquals(InteractionResult.PASS, player.interactOn(mushroom, InteractionHand.MAIN_HAND));
            assertNull(player.tradingOffers);
        });
    }

    @Test
    void enchantedOffersCarryOneFittingEnchantmentAtAClampedLevelAndCostsComeInTheirOrder() throws Exception {
        ServerLevel level = loadedOverworld();
        List<Enchantment> swords = List.of(Enchantments.f_44977_, Enchantments.f_44986_, Enchantments.f_44978_,
                Enchantments.f_44982_, Enchantments.f_44983_, Enchantments.f_44962_);
        List<Enchantment> tools = List.of(Enchantments.f_44984_, Enchantments.f_44986_, Enchantments.f_44962_);
        List<Enchantment> armor = List.of(Enchantments.f_44965_, Enchantments.f_44966_, Enchantments.f_44968_,
                Enchantments.f_44969_, Enchantments.f_44986_, Enchantments.f_44962_);
        // Offer i must carry an enchantment from lists.get(i): first a sword list, then two tool
        // lists, then four armour lists. The last three offers are not checked here.
        List<List<Enchantment>> lists = List.of(swords, tools, tools, armor, armor, armor, armor);
        Item emerald = Items.f_42616_, ingot = Items.f_42418_;
        // Repeats with 20 fresh pairs of mushrooms, so choices that vary between mushrooms are
        // checked many times.
        for (int round = 0; round < 20; round++) {
            // Expected first costs: brown offers cost emeralds up to the eighth; red offers start
            // with seven iron ingots.
            Map.of(brown(level), List.of(emerald, emerald, emerald, emerald, emerald, emerald, emerald, Items.f_42534_, Items.f_42416_, Items.f_151052_),
                    red(level), List.of(ingot, ingot, ingot, ingot, ingot, ingot, ingot, emerald, Items.f_42792_, emerald)).forEach((mushroom, firstCosts) -> {
                MerchantOffers offers = mushroom.m_6616_();
                assertEquals(firstCosts, offers.stream().map(offer -> offer.m_45352_().m_41720_()).toList());
                for (int i = 0; i < lists.size(); i++) {
                    ItemStack result = offers.get(i).m_45368_();
                    Map<Enchantment, Integer> enchantments = result.getAllEnchantments();
                    assertEquals(1, enchantments.size());
                    Enchantment enchantment = enchantments.keySet().iterator().next();
                    int enchantmentLevel = enchantments.get(enchantment);
                    // m_6081_ must accept the result stack, so the enchantment has to fit the item
                    // it is on.
                    assertTrue(lists.get(i).contains(enchantment) && enchantment.m_6081_(result), enchantment + " on " + result);
                    // If m_6586_ gives 5, the level must be 4 or 5; if it gives 3, exactly 3; if
                    // it gives 1, exactly 1.
                    assertTrue(enchantmentLevel >= Math.min(4, enchantment.m_6586_()) && enchantmentLevel <= Math.min(5, enchantment.m_6586_()), result.toString());
                }
            });
        }
    }

    @Test
    void eachSpawnEggPutsItsOwnMushroomOnTheBlock() throws Exception {
        ServerLevel level = loadedOverworld();
        // Each egg is used on a floor block, and the mushroom should stand centred on top of it.
        ModItems.RED_MUSHROOM_SPAWN_EGG.get().useOn(level, new BlockPos(3, 63, 3));
        ModItems.BROWN_MUSHROOM_SPAWN_EGG.get().useOn(level, new BlockPos(-3, 63, -3));
        // Red is read first because it was added first; this relies on the level listing entities
        // in the order they were added.
        Entity red = mushrooms(level).get(0), brown = mushrooms(level).get(1);
        assertInstanceOf(RedMushroomEntity.class, red);
        // Block (3, 63, 3) gives (3.5, 64, 3.5): half a block in, one block up.
        assertEquals(List.of(3.5, 64.0, 3.5), List.of(red.m_20185_(), red.m_20186_(), red.m_20189_()));
        assertInstanceOf(BrownMushroomEntity.class, brown);
        // Block -3 spans x from -3 to -2, so its centre is -2.5, not -3.5.
        assertEquals(List.of(-2.5, 64.0, -2.5), List.of(brown.m_20185_(), brown.m_20186_(), brown.m_20189_()));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theClientBuildsARendererForEachTypeFromItsLayerWithATextureThatExists() throws Exception {
        // A CLIENT load fills loader.renderers with the renderer built for each entity type.
        ModLoader loader = load(Dist.CLIENT, 300, 600, 60);
        assertInstanceOf(RedMusroomEntityRenderer.class, loader.renderers.get(RegisterModEntity.RED_MUSHROOM_ENTITY.get()));
        assertInstanceOf(BrownMusroomEntityRenderer.class, loader.renderers.get(RegisterModEntity.BROWN_MUSHROOM_ENTITY.get()));
        for (EntityRenderer<?> renderer : loader.renderers.values()) {
            // Called with null, so each renderer must return its texture without reading the
            // entity.
            ResourceLocation texture = ((EntityRenderer<Entity>) renderer).m_5478_(null);
            // The texture location must name a real classpath file under /assets/namespace/path.
            assertNotNull(getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()), texture.toString());
        }
    }

    @Test
    void myDataValueSurvivesSaveAndLoadAndIsReadOnlyAsAnInt() throws Exception {
        ServerLevel level = loadedOverworld();
        RedMushroomEntity red = red(level);
        // 42 travels through the saved tag into a second mushroom.
        red.setMyDataValue(42);
        RedMushroomEntity loaded = red(level);
        loaded.m_20258_(red.m_20240_(new CompoundTag()));
        assertEquals(42, loaded.getMyDataValue());
        CompoundTag asText = new CompoundTag();
        // MyDataKey holds the string "7" here. The value must stay 42, because only an int entry
        // under that key is read.
        asText.m_128359_("MyDataKey", "7");
        loaded.m_20258_(asText);
        assertEquals(42, loaded.getMyDataValue());
    }

    @Test
    void setRedTargetWalksTenBlocksAtATimeAndClearsTheTargetOnArrival() throws Exception {
        ServerLevel level = loadedOverworld();
        BrownMushroomEntity mushroom = brown(level);
        // 30 blocks east of the start at x 0.5; with 10-block steps that takes three legs.
        BlockPos target = new BlockPos(30, 64, 0);
        mushroom.setRedTarget(target);
        level.tick();
        Vec3 waypoint = mushroom.getNavigation().getTarget();
        // The first waypoint lies exactly 10 blocks away. An x beyond 10.4 (start 0.5 plus 10 is
        // 10.5) means it heads almost straight east.
        assertEquals(10.0, Math.hypot(waypoint.f_82479_ - 0.5, waypoint.f_82481_ - 0.5), 1.0E-6);
        assertTrue(waypoint.f_82479_ > 10.4, "toward the target");
        // 200 more ticks are enough to finish the walk. On arrival the target must be null and the
        // navigation done by m_26571_.
        tick(level, 200);
        assertNull(mushroom.getRedTarget());
        // The final position must be within 2.0 of the target as m_203195_ measures it.
        assertTrue(target.m_203195_(mushroom.m_20182_(), 2.0));
        assertTrue(mushroom.getNavigation().m_26571_());
    }
}
