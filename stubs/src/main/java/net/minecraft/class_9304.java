// Stand-in for Minecraft 1.21.1's ItemEnchantments: enchantments and their levels.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_9304 {
    public static final class_9304 field_49385 = new class_9304(Map.of());
    private final Map<class_6880<class_1887>, Integer> enchantments;

    private class_9304(Map<class_6880<class_1887>, Integer> enchantments) {
        this.enchantments = enchantments;
    }

    /** keySet */
    public Set<class_6880<class_1887>> method_57534() {
        return Collections.unmodifiableSet(this.enchantments.keySet());
    }

    /** getLevel */
    public int method_57536(class_6880<class_1887> enchantment) {
        return this.enchantments.getOrDefault(enchantment, 0);
    }

    /** ItemEnchantments.Mutable */
    public static class class_9305 {
        private final Map<class_6880<class_1887>, Integer> enchantments;

        public class_9305(class_9304 enchantments) {
            this.enchantments = new LinkedHashMap<>(enchantments.enchantments);
        }

        /** getLevel */
        public int method_57546(class_6880<class_1887> enchantment) {
            return this.enchantments.getOrDefault(enchantment, 0);
        }

        /** set: a level of 0 or less removes the enchantment. */
        public void method_57547(class_6880<class_1887> enchantment, int level) {
            if (level <= 0) {
                this.enchantments.remove(enchantment);
            } else {
                // This stub stores the level as given, unlike Minecraft, which caps it at 255
                // before storing.
                this.enchantments.put(enchantment, level);
            }
        }

        /** upgrade: keeps the higher level. */
        public void method_57550(class_6880<class_1887> enchantment, int level) {
            if (level > 0) {
                // Levels above 255 are kept as given here, whereas Minecraft caps the level at 255
                // before merging.
                this.enchantments.merge(enchantment, level, Integer::max);
            }
        }

        /** keySet */
        public Set<class_6880<class_1887>> method_57545() {
            return this.enchantments.keySet();
        }

        public class_9304 toImmutable() {
            return new class_9304(new LinkedHashMap<>(this.enchantments));
        }
    }
}
