/*
 * Tests protection stacking with a cap of 2 through two paths: the /enchant command body, called
 * by reflection on one target, and method_8231, which prunes a candidate list in place against a
 * picked entry. Each test sets the switch through configure before asserting.
 */
package me.ralsalix.enchantmentdisabler;

import static me.ralsalix.enchantmentdisabler.GameData.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_1890;
import net.minecraft.class_2168;
import net.minecraft.class_3048;
import net.minecraft.class_6880;

import org.junit.jupiter.api.Test;

/** /enchant and the enchanting table's selection with several protection enchantments allowed up to a max of 2. */
class ProtectionTest {
    private static void configure(boolean allowMultiple) {
        Main.CONFIG.protection.allowMultipleProtectionEnchantments(allowMultiple);
        Main.CONFIG.protection.maxProtectionEnchantments(2);
    }

    /** /enchant on one target holding the stack, as the command runs it. */
    private static int enchant(class_1799 stack, class_6880<class_1887> enchantment, int level) throws Throwable {
        Method enchant = class_3048.class.getDeclaredMethod("method_13241", class_2168.class, Collection.class, class_6880.class, int.class);
        enchant.setAccessible(true);
        try {
            // invoke gets null as its receiver, so the method must be static; the returned int is
            // what the assertions compare, 1 here for the single target.
            return (int) enchant.invoke(null, new class_2168(), List.of(new class_1297(stack)), enchantment, level);
        } catch (InvocationTargetException e) {
            // Rethrows the command's own exception so that assertThrows sees
            // IllegalArgumentException rather than the reflection wrapper.
            throw e.getCause();
        }
    }

    private static List<class_6880<class_1887>> enchantments(class_1799 stack) {
        return List.copyOf(class_1890.method_57532(stack).method_57534());
    }

    @Test
    void enchantAddsProtectionEnchantmentsUpToTheMax() throws Throwable {
        configure(true);
        class_1799 chestplate = stack("diamond_chestplate", PROTECTION, SOUL_SPEED);
        assertEquals(1, enchant(chestplate, FIRE_PROTECTION, 1));
        // PROTECTION is already there, so raising it to level 4 keeps the count at two and keeps
        // its place in the list.
        assertEquals(1, enchant(chestplate, PROTECTION, 4));
        assertEquals(4, class_1890.method_57532(chestplate).method_57536(PROTECTION));
        // BLAST_PROTECTION would be a third armor entry, over the cap of 2.
        assertThrows(IllegalArgumentException.class, () -> enchant(chestplate, BLAST_PROTECTION, 1));
        assertEquals(List.of(PROTECTION, SOUL_SPEED, FIRE_PROTECTION), enchantments(chestplate));
    }

    @Test
    void enchantKeepsTheGameRefusalWithTheSettingOffOrOutsideTheArmorSet() {
        configure(false);
        // With the switch off, the game's refusal returns for a second armor entry.
        assertThrows(IllegalArgumentException.class, () -> enchant(stack("diamond_chestplate", PROTECTION), FIRE_PROTECTION, 1));
        configure(true);
        // Sharpness and smite share DAMAGE, not ARMOR, so the switch does not lift their refusal.
        assertThrows(IllegalArgumentException.class, () -> enchant(stack("diamond_sword", SHARPNESS), SMITE, 1));
    }

    @SafeVarargs
    private static List<class_6880<class_1887>> filter(class_6880<class_1887> picked, class_6880<class_1887>... candidates) {
        List<class_1889> list = new ArrayList<>();
        for (class_6880<class_1887> candidate : candidates) list.add(new class_1889(candidate, 1));
        class_1890.method_8231(list, new class_1889(picked, 1));
        return list.stream().map(instance -> instance.field_9093).toList();
    }

    @Test
    void tableSelectionPrunesOnlyOnceTheOtherProtectionEntriesReachTheMax() {
        configure(true);
        // Besides the picked entry, only FIRE_PROTECTION is an armor entry, which is 1, below the
        // cap, so nothing is pruned.
        assertEquals(List.of(PROTECTION, FIRE_PROTECTION, SOUL_SPEED), filter(PROTECTION, PROTECTION, FIRE_PROTECTION, SOUL_SPEED));
        // FIRE_PROTECTION and BLAST_PROTECTION reach the cap of 2, so every armor entry goes,
        // PROTECTION included.
        assertEquals(List.of(SOUL_SPEED), filter(PROTECTION, PROTECTION, FIRE_PROTECTION, BLAST_PROTECTION, SOUL_SPEED));
        assertEquals(List.of(SOUL_SPEED), filter(SHARPNESS, SHARPNESS, SMITE, SOUL_SPEED));
        configure(false);
        // With the switch off, one other armor entry is enough to remove them, as the game does.
        assertEquals(List.of(SOUL_SPEED), filter(PROTECTION, PROTECTION, FIRE_PROTECTION, SOUL_SPEED));
    }
}
