// Stand-in for Minecraft's NbtComponent.
package net.minecraft;

public record class_9279(class_2487 method_57461) {}
