// Stand-in for Minecraft's ItemStack; an empty stack is air.
package net.minecraft;

import net.minecraft.class_1802.class_1792;
import net.minecraft.class_9334.class_9331;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }
    // No component is ever set here.
    public <T> T method_57824(class_9331<T> type) { return null; }
    public void method_7934(int amount) { count -= amount; }
    public boolean method_31574(class_1792 item) { return (count > 0 ? this.item : class_1802.field_8162).equals(item); }
    public int method_7947() { return count; }
    /**
     * Gives a plain bracketed name, without the hover text and formatting the game adds.
     */
    public class_2561 method_7954() { return class_2561.method_43470("[" + item.name() + "]"); }
    public class_1799 method_7972() { return new class_1799(item, count); }
}
