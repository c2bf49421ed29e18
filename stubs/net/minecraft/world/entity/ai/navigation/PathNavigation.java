// Stand-in for Minecraft 1.20.1's PathNavigation: no pathfinding, the mob walks straight to its target.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    private final Mob mob;
    private Vec3 target;
    private double speed;

    public PathNavigation(Mob mob) {
        this.mob = mob;
    }

    public boolean m_26519_(double x, double y, double z, double speed) {
        this.target = new Vec3(x, y, z);
        this.speed = speed;
        return true;
    }

    public boolean m_26571_() {
        return target == null;
    }

    public void m_26573_() {
        target = null;
    }

    public Vec3 getTarget() {
        return target;
    }

    /** Moves the mob a step of its speed, in blocks, toward the target; done when it gets there. */
    public void tick() {
        if (target == null) {
            return;
        }
        Vec3 pos = mob.m_20182_();
        Vec3 toTarget = new Vec3(target.f_82479_ - pos.f_82479_, target.f_82480_ - pos.f_82480_, target.f_82481_ - pos.f_82481_);
        Vec3 next = toTarget.length() <= speed ? target
                : toTarget.m_82541_().m_82490_(speed).m_82520_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
        mob.m_6034_(next.f_82479_, next.f_82480_, next.f_82481_);
        if (next == target) {
            target = null;
        }
    }
}
