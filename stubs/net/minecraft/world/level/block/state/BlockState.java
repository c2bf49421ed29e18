// Stand-in for Minecraft 1.20.1's BlockState.
package net.minecraft.world.level.block.state;

public class BlockState {
    private final boolean air, solid;

    /**
     * Minecraft builds a state from its block and properties; here both flags are given directly.
     */
    public BlockState(boolean air, boolean solid) {
        this.air = air;
        this.solid = solid;
    }

    public boolean m_60795_() {
        return air;
    }

    public boolean m_280296_() {
        return solid;
    }
}
