// Stand-in for Minecraft 1.21.1's LootContextParameter (class_169).
package net.minecraft;

public record class_169<T>(class_2960 field_1162) {
}
