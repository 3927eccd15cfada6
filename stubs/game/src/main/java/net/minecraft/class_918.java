// Stand-in for Minecraft 1.21.1's ItemRenderer (class_918); rendering is not rebuilt.
package net.minecraft;

public class class_918 {
}
