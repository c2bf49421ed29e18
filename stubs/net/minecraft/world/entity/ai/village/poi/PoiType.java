// Stand-in for Minecraft 1.20.1's PoiType: the mod's register of them stays empty.
package net.minecraft.world.entity.ai.village.poi;

public class PoiType {
}
