/*
 * Checks that the pack model leaves out packs whose ids name the mod, and that the Forge launcher
 * constructs exactly one mod object, of the generated entrypoint class.
 */
package me.ralsalix.enchantmentdisabler;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_3288;
import net.minecraft.class_5369;

import org.eldevex.generated.enchantmentdisabler_OOsil.Entrypoint_enchantmentdisabler;

import org.junit.jupiter.api.Test;

class PackAndForgeTest {
    @Test
    void packScreenHidesTheModsPacksFromBothLists() {
        class_3288 vanilla = new class_3288("vanilla");
        class_3288 builtIn = new class_3288("enchantmentdisabler:compat");
        class_3288 file = new class_3288("file/enchantmentdisabler-1.0.zip");
        class_3288 other = new class_3288("file/other.zip");
        class_5369 model = new class_5369(List.of(vanilla, builtIn, file, other), List.of(vanilla, file));
        model.method_29981();
        // builtIn, with a namespaced id, and file, with a file path, appear in neither list,
        // whether or not they were passed in the second one.
        assertEquals(List.of(vanilla), model.field_25455);
        assertEquals(List.of(other), model.field_25456);
    }

    @Test
    void fmlConstructsTheModClassOfTheModsToml() throws Exception {
        List<Object> mods = Launcher.constructForgeMods();
        assertEquals(1, mods.size());
        assertEquals(Entrypoint_enchantmentdisabler.class, mods.get(0).getClass());
    }
}
