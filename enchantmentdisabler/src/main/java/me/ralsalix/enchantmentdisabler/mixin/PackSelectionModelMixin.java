/*
 * Once findNewPacks has rebuilt both shadowed pack lists, the code removes each pack whose
 * method_14463 string contains "enchantmentdisabler". Those packs are therefore left out of both
 * lists after every rebuild.
 */
package me.ralsalix.enchantmentdisabler.mixin;

import java.util.List;

import net.minecraft.class_3288;
import net.minecraft.class_5369;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_5369.class)
public class PackSelectionModelMixin {
    @Shadow @Final List<class_3288> field_25455;

    @Shadow @Final List<class_3288> field_25456;

    /**
     * Hides the mod's packs from both the selected and unselected lists
     */
    @Inject(method = "findNewPacks", at = @At("TAIL"))
    private void filterPacks(CallbackInfo ci) {
        // The check is a substring match, so any id that contains the text is hidden, not only an
        // exact match. Running at TAIL removes the packs after this method has refilled the lists.
        this.field_25455.removeIf(pack -> pack.method_14463().contains("enchantmentdisabler"));
        this.field_25456.removeIf(pack -> pack.method_14463().contains("enchantmentdisabler"));
    }
}
