// Stand-in for Minecraft 1.20.1's EntityDimensions.
package net.minecraft.world.entity;

public record EntityDimensions(float width, float height) {
}
