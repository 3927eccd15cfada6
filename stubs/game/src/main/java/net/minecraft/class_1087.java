// Stand-in for Minecraft 1.21.1's BakedModel (class_1087); rendering is not rebuilt.
package net.minecraft;

public interface class_1087 {
}
