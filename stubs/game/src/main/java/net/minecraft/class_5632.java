// Stand-in for Minecraft 1.21.1's TooltipData (class_5632).
package net.minecraft;

public interface class_5632 {
}
