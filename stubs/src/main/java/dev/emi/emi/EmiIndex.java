// Stand-in for EMI's runtime: initializes and registers the plugins, then indexes the stacks none of them disables.
package dev.emi.emi;

import dev.emi.emi.api.EmiInitRegistry;
import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.stack.EmiStack;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1799;

public class EmiIndex implements EmiInitRegistry, EmiRegistry {
    private final List<Predicate<EmiStack>> disabled = new ArrayList<>();
    public final List<EmiStack> stacks = new ArrayList<>();

    public static EmiIndex load(List<EmiPlugin> plugins, List<class_1799> itemStacks) {
        EmiIndex index = new EmiIndex();
        plugins.forEach(plugin -> plugin.initialize(index));
        plugins.forEach(plugin -> plugin.register(index));
        for (class_1799 itemStack : itemStacks) {
            EmiStack stack = new EmiStack(itemStack);
            if (index.disabled.stream().noneMatch(predicate -> predicate.test(stack))) index.stacks.add(stack);
        }
        return index;
    }

    @Override
    public void disableStacks(Predicate<EmiStack> predicate) {
        this.disabled.add(predicate);
    }
}
