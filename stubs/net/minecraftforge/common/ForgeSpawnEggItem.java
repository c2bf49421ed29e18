// Stand-in for Forge 47's ForgeSpawnEggItem: a spawn egg of the entity type its supplier gives.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> type;

    /** Nothing is drawn, so the two colours are not kept. */
    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor,
            Properties properties) {
        super(properties);
        this.type = type;
    }

    /** The host's use of the egg on a block: a new entity of its type stands on top of the block. */
    public InteractionResult useOn(Level level, BlockPos clicked) {
        Entity entity = type.get().m_20615_(level);
        entity.m_6034_(clicked.m_123341_() + 0.5, clicked.m_123342_() + 1, clicked.m_123343_() + 0.5);
        level.m_7967_(entity);
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
