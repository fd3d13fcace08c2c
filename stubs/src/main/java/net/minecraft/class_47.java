// Stand-in for Minecraft 1.21.1's LootContext: its random source and the enchantment registry.
package net.minecraft;

import java.util.List;

public class class_47 {
    public final class_5819 random;
    public final List<class_6880<class_1887>> enchantments;

    public class_47(class_5819 random, List<class_6880<class_1887>> enchantments) {
        this.random = random;
        this.enchantments = enchantments;
    }
}
