/*
 * Tests how the disabled-enchantment list filters three stacks in a creative tab, the EMI index
 * and the random-enchant loot function. The stacks are a book with soul speed and sharpness, a
 * book with sharpness alone, and boots with soul speed. Every test writes both settings of the
 * shared Main.CONFIG through configure, so none depends on what an earlier test left there.
 */
package me.ralsalix.enchantmentdisabler;

import static me.ralsalix.enchantmentdisabler.GameData.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import dev.emi.emi.EmiIndex;
import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.stack.EmiStack;

import java.util.List;
import java.util.Optional;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_109;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_47;

import org.junit.jupiter.api.Test;

/** Creative tab, EMI index and random-enchant loot with soul speed disabled. */
class DisablerTest {
    private final class_1799 mixedBook = stack("enchanted_book", SOUL_SPEED, SHARPNESS);
    private final class_1799 allowedBook = stack("enchanted_book", SHARPNESS);
    private final class_1799 boots = stack("diamond_boots", SOUL_SPEED);
    private final List<class_1799> stacks = List.of(mixedBook, allowedBook, boots);

    private static void configure(boolean disablerEnabled, String... disabled) {
        Main.CONFIG.disablerEnabled(disablerEnabled);
        Main.CONFIG.disabledEnchantments(List.of(disabled));
    }

    private List<List<class_1799>> tabContents() {
        class_1761 tab = new class_1761((parameters, output) -> stacks.forEach(output));
        tab.method_47306(new class_1761.class_8128());
        return List.of(List.copyOf(tab.getDisplayItems()), List.copyOf(tab.getSearchTabDisplayItems()));
    }

    private List<class_1799> emiIndex() throws Exception {
        // Loads the index from the "emi" entrypoints over the three stacks and returns the stacks
        // it keeps, in order.
        return EmiIndex.load(Launcher.entrypoints("emi", EmiPlugin.class), stacks).stacks.stream().map(EmiStack::getItemStack).toList();
    }

    /** The loot function with a random source that always takes the first candidate. */
    private static class_1799 loot(class_109 function, class_1799 stack) {
        // The random source returns 0 for any bound, so the first surviving candidate is chosen;
        // the context list is the pool when the function has no options.
        return function.method_522(stack, new class_47(bound -> 0, List.of(SOUL_SPEED, SHARPNESS)));
    }

    @Test
    void creativeTabDropsBooksHoldingADisabledEnchantment() {
        configure(true, "minecraft:soul_speed");
        // Both tab lists drop mixedBook, while boots holding the same enchantment stay.
        assertEquals(List.of(List.of(allowedBook, boots), List.of(allowedBook, boots)), tabContents());
    }

    @Test
    void emiHidesBooksHoldingADisabledEnchantment() throws Exception {
        // The id here has no "minecraft:" prefix and still matches.
        configure(true, "soul_speed");
        assertEquals(List.of(allowedBook, boots), emiIndex());
    }

    @Test
    void disablerOffLeavesTabEmiAndLootAsTheGameMadeThem() throws Exception {
        // Both ids are disabled but the switch is off, so nothing is removed from the tab, the
        // index or the loot.
        configure(false, "minecraft:soul_speed", "minecraft:sharpness");
        assertEquals(List.of(stacks, stacks), tabContents());
        assertEquals(stacks, emiIndex());
        class_1799 book = loot(new class_109(Optional.of(() -> List.of(SHARPNESS))), new class_1799("book"));
        assertEquals(List.of(SHARPNESS), List.copyOf(class_1890.method_57532(book).method_57534()));
    }

    @Test
    void lootWithOptionsDropsOnlyDisabledIds() {
        configure(true, "minecraft:sharpness");
        class_1799 book = loot(new class_109(Optional.of(() -> List.of(SHARPNESS, SOUL_SPEED))), new class_1799("book"));
        // Sharpness comes first but is disabled, so index 0 lands on soul speed.
        assertEquals(List.of(SOUL_SPEED), List.copyOf(class_1890.method_57532(book).method_57534()));
    }

    @Test
    void lootWithoutOptionsKeepsOnlyOnRandomLootMembers() {
        configure(true);
        // The pool is the context list; soul speed carries none of the tags GameData gives
        // sharpness, so sharpness wins even with nothing disabled.
        class_1799 book = loot(new class_109(Optional.empty()), new class_1799("book"));
        assertEquals(List.of(SHARPNESS), List.copyOf(class_1890.method_57532(book).method_57534()));
    }

    @Test
    void lootWithEveryCandidateDroppedLeavesTheStackUnchanged() {
        configure(true, "minecraft:sharpness");
        class_1799 book = new class_1799("book");
        // The input object itself comes back, and the check below shows it gained no enchantment.
        assertSame(book, loot(new class_109(Optional.of(() -> List.of(SHARPNESS))), book));
        assertEquals(0, class_1890.method_57532(book).method_57534().size());
    }
}
