/*
 * Replaces the candidate list that run passes to Util.getRandomSafe, so the random pick only comes
 * from entries that survive filtering. When field_51792 is empty, only holders carrying
 * class_9636.field_51550 are kept. When it is present, holders whose id matches any configured
 * disabled id are dropped. With the disabler off the list is passed on unchanged.
 */
package me.ralsalix.enchantmentdisabler.mixin;

import java.util.List;
import java.util.Optional;

import me.ralsalix.enchantmentdisabler.Main;

import net.minecraft.class_109;
import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_6885;
import net.minecraft.class_9636;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(class_109.class)
public class EnchantRandomlyFunctionMixin {
    @Shadow @Final private Optional<class_6885<class_1887>> field_51792;

    @ModifyArg(method = "run", at = @At(value = "INVOKE", target = "Lnet/minecraft/Util;getRandomSafe(Ljava/util/List;Lnet/minecraft/util/RandomSource;)Ljava/util/Optional;"), index = 0)
    private List<class_6880<class_1887>> filter(List<class_6880<class_1887>> selections) {
        if (Main.CONFIG.disablerEnabled()) {
            // Whether field_51792 holds a value decides which rule applies: a tag filter, or the
            // configured id list.
            if (this.field_51792.isEmpty()) {
                return selections.stream().filter((holder) ->
                        holder.method_40220(class_9636.field_51550)
                ).toList();
            } else {
                // Each holder is checked against every configured id string, which is parsed with
                // class_2960.method_60654 on every comparison. An empty config list keeps every
                // holder.
                return selections.stream().filter((holder) ->
                        Main.CONFIG.disabledEnchantments().stream().noneMatch(s ->
                                holder.method_40226(class_2960.method_60654(s))
                        )
                ).toList();
            }
        } else {
            return selections;
        }
    }
}
