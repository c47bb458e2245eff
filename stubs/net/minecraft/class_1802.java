// Stand-in for Minecraft's Items, with its Item: any name is an item.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = new class_1792("air");

    public record class_1792(String name) {}
}
