// Stand-in for Minecraft 1.20.1's VillagerProfession.
package net.minecraft.world.entity.npc;

public class VillagerProfession {
}
