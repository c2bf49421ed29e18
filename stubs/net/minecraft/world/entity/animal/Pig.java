// Stand-in for Minecraft 1.20.1's Pig, through which the mod reaches Mob's attributes.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Pig extends AgeableMob {
    protected Pig(EntityType<? extends Pig> type, Level level) {
        super(type, level);
    }
}
