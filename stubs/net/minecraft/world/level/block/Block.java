// Stand-in for Minecraft 1.20.1's Block: one state, air or not, solid or not.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final BlockState defaultState;

    Block(boolean air, boolean solid) {
        defaultState = new BlockState(air, solid);
    }

    public BlockState m_49966_() {
        return defaultState;
    }
}
