/*
 * Holds static helpers shared by the mixins. filterStacks serves as a removeIf predicate: it
 * reports whether a stack's class_9334.field_49643 component names any configured disabled id.
 * updateProtectionEnchantments merges one enchantment set's class_9636.field_51538 entries into a
 * mutable builder that the command check then counts.
 */
package me.ralsalix.enchantmentdisabler.util;

import me.ralsalix.enchantmentdisabler.Main;

import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.minecraft.class_9636;

public class ModUtil {
    public static boolean filterStacks(class_1799 stack) {
        for (String s : Main.CONFIG.disabledEnchantments()) {
            // A missing component yields null and that id is skipped; with an empty config list
            // the loop never runs and false is returned.
            class_9304 storedEnchantments = stack.method_57824(class_9334.field_49643);
            if (storedEnchantments != null && storedEnchantments.method_57534().stream().anyMatch(holder -> holder.method_40226(class_2960.method_60654(s)))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only tagged entries are copied, each at its level in addition. Absent ones go through
     * method_57547 and present ones through method_57550, so duplicates are not counted twice.
     */
    public static void updateProtectionEnchantments(class_9304.class_9305 existing, class_9304 addition) {
        for (class_6880<class_1887> e : addition.method_57534()) {
            if (e.method_40220(class_9636.field_51538)) {
                if (existing.method_57546(e) == 0) {
                    existing.method_57547(e, addition.method_57536(e));
                } else {
                    existing.method_57550(e, addition.method_57536(e));
                }
            }
        }
    }
}
