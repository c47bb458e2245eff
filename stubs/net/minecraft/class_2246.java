// Stand-in for Minecraft's Blocks, with its Block and BlockState.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10034 = new class_2248();

    public static class class_2248 {}

    public record class_2680(class_2248 block) {
        public boolean method_27852(class_2248 block) { return this.block == block; }
    }
}
