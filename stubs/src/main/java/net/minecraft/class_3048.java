// Stand-in for Minecraft 1.21.1's EnchantCommand: the enchanting step of /enchant.
package net.minecraft;

import java.util.Collection;

public class class_3048 {
    /** enchant: enchants each target's held item that is compatible; fails when its only target is not. */
    private static int method_13241(class_2168 source, Collection<? extends class_1297> targets, class_6880<class_1887> enchantment, int level) {
        int count = 0;
        for (class_1297 target : targets) {
            class_1799 itemStack = target.mainHandItem;
            if (class_1890.method_8201(class_1890.method_57532(itemStack).method_57534(), enchantment)) {
                itemStack.enchant(enchantment, level);
                count++;
            } else if (targets.size() == 1) {
                throw new IllegalArgumentException("commands.enchant.failed.incompatible");
            }
        }
        return count;
    }
}
