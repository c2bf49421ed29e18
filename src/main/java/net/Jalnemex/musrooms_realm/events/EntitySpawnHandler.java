/*
 * Keeps a per-player deadline and, once it passes, spawns one mushroom entity near that player,
 * with the type chosen by the player's level key. On a player's first counted tick only a deadline
 * is stored. Later ticks compare the level time against it, try a spawn, and draw a new deadline
 * from the configured range. The deadline map and the random source are static and shared by every
 * player.
 */
package net.Jalnemex.musrooms_realm.events;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.Jalnemex.musrooms_realm.Config;
import net.Jalnemex.musrooms_realm.registry.RegisterModEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EntitySpawnHandler {
    // Время следующего спавна для каждого игрока по его UUID
    private static final Map<UUID, Long> playerTimers = new HashMap<>();
    private static final Random random = new Random();

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // PlayerTickEvent fires in both START and END phases each tick, and returning on END makes
        // the timer logic run once per tick.
        if (event.phase == TickEvent.Phase.END) return;
        // Ticks on a level whose f_46443_ flag is set are ignored, so the map is only touched
        // otherwise.
        if (event.player.m_9236_().f_46443_) return;

        Player player = event.player;
        UUID playerId = player.m_20148_();
        long currentTime = player.m_9236_().m_46467_();

        // Если первый тик для этого игрока
        if (!playerTimers.containsKey(playerId)) {
            // On the first tick seen for a player, the first deadline is scheduled and the method
            // returns, so nothing spawns on that tick.
            long nextSpawnTime = currentTime + getRandomInterval();
            playerTimers.put(playerId, nextSpawnTime);
            return;
        }

        long nextSpawnTime = playerTimers.get(playerId);

        // Проверяем, пора ли спавнить mob
        if (currentTime >= nextSpawnTime) {
            spawnEntityBasedOnDimension(player);

            // Устанавливаем следующее время спавна
            long newSpawnTime = currentTime + getRandomInterval();
            // The deadline is reset whether or not a spawn position was found, so a failed attempt
            // waits a full new interval.
            playerTimers.put(playerId, newSpawnTime);
        }
    }

    private static long getRandomInterval() {
        // Конвертируем секунды в тики (1 секунда = 20 тиков)
        int minTicks = 20 * Config.minNumber;
        int maxTicks = 20 * Config.maxNumber;
        if (maxTicks <= minTicks) return minTicks;
        // With the defaults of 300 and 3600 seconds, minTicks is 6000 and maxTicks is 72000.
        // nextInt(66000) yields 0 to 65999, so the interval runs from 6000 to 71999 ticks. When
        // max is not above min, the interval is exactly minTicks.
        return minTicks + random.nextInt((maxTicks - minTicks));
    }

    /**
     * A level whose key matches neither Level.f_46428_ nor Level.f_46429_ spawns nothing, but the
     * caller still reschedules.
     */
    private static void spawnEntityBasedOnDimension(Player player) {
        Level level = player.m_9236_();

        // Обычное измерение - спавним коричневую мушрум
        if (level.m_46472_().equals(Level.f_46428_)) {
            spawnCustomEntityNearPlayer(player, RegisterModEntity.BROWN_MUSHROOM_ENTITY.get());
        }
        // Нижний мир - спавним красную мушрум
        else if (level.m_46472_().equals(Level.f_46429_)) {
            spawnCustomEntityNearPlayer(player, RegisterModEntity.RED_MUSHROOM_ENTITY.get());
        }
    }

    private static void spawnCustomEntityNearPlayer(Player player, EntityType<?> entityType) {
        Level level = player.m_9236_();

        // Случайные координаты в радиусе 5-15 блоков от игрока
        double angle = random.nextDouble() * Math.PI * 2;
        // The angle lies in [0, 2π) and the distance in [5, 15). For example, angle 0 with
        // distance 10 gives a point 10 blocks along +x with z unchanged.
        double distance = 5 + random.nextDouble() * 10;

        double x = player.m_20185_() + Math.cos(angle) * distance;
        double y = player.m_20186_(); // Спавним на уровне ног игрока
        double z = player.m_20189_() + Math.sin(angle) * distance;

        // The int casts truncate toward zero, so -3.7 becomes -3 rather than -4.
        BlockPos spawnPos = new BlockPos((int)x, (int)y, (int)z);

        // Проверяем, можно ли спавнить на этой позиции
        spawnPos = findSafeSpawnPosition(level, spawnPos);
        if (spawnPos != null) {
            Entity entity = entityType.m_20615_(level);
            if (entity != null) {
                // Adding 0.5 puts the entity at the horizontal centre of the chosen block, with y
                // at the block's own coordinate.
                entity.m_6034_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5);
                level.m_7967_(entity);
            }
        }
    }

    private static BlockPos findSafeSpawnPosition(Level level, BlockPos startPos) {
        // Ищем подходящее место для спавна моба
        for (int i = 0; i < 10; i++) {
            // Up to ten positions are tried, starting at startPos and moving up one block at a
            // time; x and z never change.
            BlockPos testPos = new BlockPos(startPos.m_123341_(), startPos.m_123342_() + i, startPos.m_123343_());
            BlockPos belowPos = testPos.m_7495_();

            // Проверяем, что есть воздух выше и твердый блок снизу
            if (level.m_8055_(testPos).m_60795_() &&
                    level.m_8055_(belowPos).m_280296_()) {
                return testPos;
            }
        }
        // A null result makes the caller skip the spawn.
        return null;
    }


}
