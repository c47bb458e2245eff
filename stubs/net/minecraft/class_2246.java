// Stand-in for Minecraft's Blocks, whose blocks are plain objects.
package net.minecraft;

public class class_2246 {
    public static final Object field_10034 = new Object();
}
