/*
 * Hides matching item stacks from EMI during its initialization when the disabler setting is on;
 * registration adds nothing.
 */
package me.ralsalix.enchantmentdisabler.plugin;

import dev.emi.emi.api.EmiEntrypoint;
import dev.emi.emi.api.EmiInitRegistry;
import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;

import me.ralsalix.enchantmentdisabler.Main;
import me.ralsalix.enchantmentdisabler.util.ModUtil;

@EmiEntrypoint
public class EMIPlugin implements EmiPlugin {
    @Override
    public void register(EmiRegistry emiRegistry) {}

    @Override
    public void initialize(EmiInitRegistry registry) {
        if (Main.CONFIG.disablerEnabled()) {
            // Each EMI stack is unwrapped to an ItemStack for ModUtil.filterStacks, and a true
            // result disables that stack.
            registry.disableStacks(emiStack -> ModUtil.filterStacks(emiStack.getItemStack()));
        }
    }
}
