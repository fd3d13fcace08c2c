// Stand-in for Minecraft 1.21.1's EnchantmentHelper.
package net.minecraft;

import java.util.Collection;
import java.util.List;

public class class_1890 {
    public static class_9331<class_9304> getComponentType(class_1799 stack) {
        return stack.is("enchanted_book") ? class_9334.field_49643 : class_9334.field_49633;
    }

    /** getEnchantmentsForCrafting */
    public static class_9304 method_57532(class_1799 stack) {
        class_9304 enchantments = stack.method_57824(getComponentType(stack));
        return enchantments == null ? class_9304.field_49385 : enchantments;
    }

    /** isEnchantmentCompatible */
    public static boolean method_8201(Collection<class_6880<class_1887>> enchantments, class_6880<class_1887> candidate) {
        return enchantments.stream().allMatch(enchantment -> class_1887.method_60033(enchantment, candidate));
    }

    /** filterCompatibleEnchantments: drops every entry not compatible with the picked one, the picked one too. */
    public static void method_8231(List<class_1889> dataList, class_1889 data) {
        dataList.removeIf(instance -> !class_1887.method_60033(data.field_9093, instance.field_9093));
    }
}
