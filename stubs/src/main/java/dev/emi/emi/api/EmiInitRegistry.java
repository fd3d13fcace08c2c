// Stand-in for EMI's EmiInitRegistry.
package dev.emi.emi.api;

import dev.emi.emi.api.stack.EmiStack;

import java.util.function.Predicate;

public interface EmiInitRegistry {
    void disableStacks(Predicate<EmiStack> predicate);
}
