// Stand-in for Minecraft 1.21.1's ItemStack: an item id and its data components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
    private final String item;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(String item) {
        this.item = item;
    }

    public boolean is(String item) {
        return this.item.equals(item);
    }

    /** get */
    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) {
        return (T) this.components.get(type);
    }

    public <T> void set(class_9331<T> type, T value) {
        this.components.put(type, value);
    }

    /** Upgrades the enchantment to the level, in the stack's stored enchantments when it is an enchanted book. */
    public void enchant(class_6880<class_1887> enchantment, int level) {
        class_9304.class_9305 enchantments = new class_9304.class_9305(class_1890.method_57532(this));
        enchantments.method_57550(enchantment, level);
        set(class_1890.getComponentType(this), enchantments.toImmutable());
    }
}
