// Stand-in for Minecraft's World, with chests only.
package net.minecraft;

import java.util.*;

public class class_1937 extends HashMap<Object, class_1937.class_2595> {
    public class_2595 method_8321(Object pos) { return get(pos); }
    /**
     * A non-chest position yields a null block, unlike Minecraft's air.
     */
    public class_2680 method_8320(Object pos) { return new class_2680(containsKey(pos) ? class_2246.field_10034 : null); }

    // A BlockState.
    public record class_2680(Object block) {
        public boolean method_27852(Object block) { return this.block == block; }
    }

    // A ChestBlockEntity.
    public record class_2595(List<class_1799> stacks) implements class_1263 {
        public int method_5439() { return 27; }
        public class_1799 method_5438(int slot) { return slot < stacks.size() ? stacks.get(slot) : class_1799.field_8037; }
    }
}
