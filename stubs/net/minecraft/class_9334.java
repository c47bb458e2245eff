// Stand-in for Minecraft's DataComponentTypes, with its ComponentType.
package net.minecraft;

public class class_9334 {
    public static final class_9331<class_9279> field_49628 = new class_9331<>();

    public static class class_9331<T> {}
}
