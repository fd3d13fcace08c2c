// Stand-in for EMI's EmiStack: one item stack in EMI's index.
package dev.emi.emi.api.stack;

import net.minecraft.class_1799;

public class EmiStack {
    private final class_1799 itemStack;

    public EmiStack(class_1799 itemStack) {
        this.itemStack = itemStack;
    }

    public class_1799 getItemStack() {
        return this.itemStack;
    }
}
