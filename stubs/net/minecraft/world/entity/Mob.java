// Stand-in for Minecraft 1.20.1's Mob: goals and navigation, run each tick on the server.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    protected final PathNavigation f_21344_ = new PathNavigation(this);
    protected final GoalSelector f_21345_ = new GoalSelector();

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (type.attributes == null) {
            throw new IllegalStateException("No attributes registered for " + type.id);
        }
        if (!level.f_46443_) {
            m_8099_();
        }
    }

    protected void m_8099_() {
    }

    public static AttributeSupplier.Builder m_21552_() {
        return new AttributeSupplier.Builder();
    }

    public PathNavigation getNavigation() {
        return f_21344_;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Goals and navigation run straight from tick here, not through Minecraft's aiStep and
        // serverAiStep.
        if (!m_9236_().f_46443_) {
            f_21345_.tick();
            f_21344_.tick();
        }
    }

    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    @Override
    public InteractionResult interact(Player player, InteractionHand hand) {
        // The leash and name-tag handling that Minecraft's interact does first is skipped here.
        return m_6071_(player, hand);
    }
}
