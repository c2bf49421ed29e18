// Stand-in for Minecraft 1.20.1's Blocks: air and stone.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50016_ = new Block(true, false);
    public static final Block f_50069_ = new Block(false, true);
}
