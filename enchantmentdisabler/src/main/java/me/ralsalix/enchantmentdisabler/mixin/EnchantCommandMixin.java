/*
 * Overrides the compatibility check inside enchant. When multiple protection enchantments are
 * allowed and the requested enchantment carries the class_9636.field_51538 tag, the code collects
 * the item's tagged enchantments and applies the requested one. It then forces the check to pass
 * if the resulting count is within maxProtectionEnchantments; in every other case the original
 * result is kept.
 */
package me.ralsalix.enchantmentdisabler.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.sugar.Local;

import me.ralsalix.enchantmentdisabler.Main;
import me.ralsalix.enchantmentdisabler.util.ModUtil;

import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_3048;
import net.minecraft.class_6880;
import net.minecraft.class_9304;
import net.minecraft.class_9636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_3048.class)
public class EnchantCommandMixin {
    @ModifyExpressionValue(method = "enchant", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/enchantment/EnchantmentHelper;isEnchantmentCompatible(Ljava/util/Collection;Lnet/minecraft/core/Holder;)Z"))
    private static boolean allowMultipleProtectionEnchantments(boolean original, @Local class_1799 itemStack, @Local(argsOnly = true) class_6880<class_1887> enchantment, @Local(argsOnly = true) int level) {
        if (Main.CONFIG.protection.allowMultipleProtectionEnchantments() && enchantment.method_40220(class_9636.field_51538)) {

            // The builder starts from class_9304.field_49385, so it gathers only the item's tagged
            // entries and counts nothing else toward the limit.
            class_9304.class_9305 protectionEnchantments = new class_9304.class_9305(class_9304.field_49385);
            ModUtil.updateProtectionEnchantments(protectionEnchantments, class_1890.method_57532(itemStack));

            // A level of zero means the item does not yet hold this enchantment, so it goes
            // through method_57547; one already present goes through method_57550 and does not add
            // to the count.
            if (protectionEnchantments.method_57546(enchantment) == 0) {
                protectionEnchantments.method_57547(enchantment, level);
            } else {
                protectionEnchantments.method_57550(enchantment, level);
            }

            // Example: with a maximum of 2, an item holding one tagged enchantment plus a
            // different requested one gives size 2 and passes. A third distinct one gives 3 and
            // falls back to the original result.
            if (protectionEnchantments.method_57545().size() <= Main.CONFIG.protection.maxProtectionEnchantments()) {
                return true;
            }
        }
        return original;
    }

}
