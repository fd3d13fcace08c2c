/*
 * Wraps filterCompatibleEnchantments for one candidate entry. If multiple protection enchantments
 * are allowed and the entry's field_9093 carries class_9636.field_51538, the original filtering
 * runs only once dataList already holds at least maxProtectionEnchantments other tagged entries.
 * Below that count the call is skipped and dataList stays as it is. Any other entry goes straight
 * to the original.
 */
package me.ralsalix.enchantmentdisabler.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import java.util.List;

import me.ralsalix.enchantmentdisabler.Main;

import net.minecraft.class_1889;
import net.minecraft.class_1890;
import net.minecraft.class_9636;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1890.class)
public abstract class EnchantmentHelperMixin {
    @WrapMethod(method = "filterCompatibleEnchantments")
    private static void allowMultipleProtectionEnchantments(List<class_1889> dataList, class_1889 data, Operation<Void> original) {
        if (Main.CONFIG.protection.allowMultipleProtectionEnchantments() && data.field_9093.method_40220(class_9636.field_51538)) {
            int itemProtEnchants = 0;
            for (class_1889 ei : dataList) {
                // Entries equal to the candidate are skipped, so the candidate never counts toward
                // its own limit.
                if (!ei.field_9093.equals(data.field_9093) && ei.field_9093.method_40220(class_9636.field_51538)) {
                    itemProtEnchants++;
                }
            }

            // Example: with a maximum of 3 and two other tagged entries, 2 < 3, so the original
            // call is skipped. With three others the limit is reached and normal filtering
            // applies.
            if (itemProtEnchants >= Main.CONFIG.protection.maxProtectionEnchantments()) {
                original.call(dataList, data);
            }

        } else {
            original.call(dataList, data);
        }
    }

}
