// Stand-in for Minecraft 1.21.1's EnchantRandomlyFunction.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public class class_109 {
    private final Optional<class_6885<class_1887>> field_51792;

    public class_109(Optional<class_6885<class_1887>> options) {
        this.field_51792 = options;
    }

    /** run: one random candidate at a random level; a book becomes an enchanted book; no candidate, no change. */
    public class_1799 method_522(class_1799 stack, class_47 context) {
        List<class_6880<class_1887>> candidates = this.field_51792.map(class_6885::members).orElse(context.enchantments);
        Optional<class_6880<class_1887>> enchantment = class_156.method_40083(candidates, context.random);
        if (enchantment.isEmpty()) {
            return stack;
        }
        class_1799 result = stack.is("book") ? new class_1799("enchanted_book") : stack;
        result.enchant(enchantment.get(), 1 + context.random.nextInt(enchantment.get().value().maxLevel()));
        return result;
    }
}
