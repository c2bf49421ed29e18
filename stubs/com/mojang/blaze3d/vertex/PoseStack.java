// Stand-in for Minecraft 1.20.1's PoseStack: a type for the render signatures; nothing is drawn.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
