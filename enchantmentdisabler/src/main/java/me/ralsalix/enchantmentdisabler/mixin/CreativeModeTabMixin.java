/*
 * After buildContents finishes, every stack that ModUtil.filterStacks flags is removed from both
 * shadowed collections, so a stack whose stored enchantments name a configured disabled id drops
 * out of the contents. While the disabler setting is off, both collections are left as they are.
 */
package me.ralsalix.enchantmentdisabler.mixin;

import java.util.Collection;
import java.util.Set;

import me.ralsalix.enchantmentdisabler.Main;
import me.ralsalix.enchantmentdisabler.util.ModUtil;

import net.minecraft.class_1761;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1761.class)
public class CreativeModeTabMixin {
    @Shadow private Collection<class_1799> field_40859;

    @Shadow private Set<class_1799> field_40860;

    @Inject(method = "buildContents", at = @At("TAIL"))
    private void removeDisabledEnchantmentBooks(CallbackInfo ci) {
        if (!Main.CONFIG.disablerEnabled()) return;
        // The two collections are separate fields, so each needs its own pass; filtering only one
        // would leave flagged stacks in the other.
        filter(field_40859);
        filter(field_40860);

    }

    @Unique
    private void filter(Collection<class_1799> displayItems) {
        displayItems.removeIf(ModUtil::filterStacks);
    }

}
