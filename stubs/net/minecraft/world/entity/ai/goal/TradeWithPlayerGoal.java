// Stand-in for Minecraft 1.20.1's TradeWithPlayerGoal: never runs here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.npc.AbstractVillager;

public class TradeWithPlayerGoal extends Goal {
    public TradeWithPlayerGoal(AbstractVillager trader) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
