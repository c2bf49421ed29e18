// Stand-in for Minecraft 1.20.1's VillagerProfession: the mod's register of them stays empty.
package net.minecraft.world.entity.npc;

public class VillagerProfession {
}
