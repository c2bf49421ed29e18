// Stand-in for Minecraft 1.20.1's Stats: the statistic the mod awards.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;

public class Stats {
    public static final ResourceLocation f_12940_ = new ResourceLocation("talked_to_villager");
}
