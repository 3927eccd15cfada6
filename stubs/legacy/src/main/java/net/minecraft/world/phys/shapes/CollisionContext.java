// Stand-in for the older Minecraft's CollisionContext (named by getShape only).
package net.minecraft.world.phys.shapes;

public interface CollisionContext {}
