/*
 * Builds the test enchantments with their ids, tags and exclusive sets, and a helper that makes an
 * enchanted stack.
 */
package me.ralsalix.enchantmentdisabler;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_6885;
import net.minecraft.class_9636;

/** A few enchantments as the game's data defines them: the protection set is exclusive and on random loot. */
final class GameData {
    /**
     * These lists must be initialized before the constants below, since enchantment() adds each
     * new holder to the list it is given during static initialization.
     */
    static final List<class_6880<class_1887>> ARMOR = new ArrayList<>();
    static final List<class_6880<class_1887>> DAMAGE = new ArrayList<>();
    static final class_6880<class_1887> PROTECTION = enchantment("protection", ARMOR, class_9636.field_51538, class_9636.field_51550);
    static final class_6880<class_1887> FIRE_PROTECTION = enchantment("fire_protection", ARMOR, class_9636.field_51538, class_9636.field_51550);
    static final class_6880<class_1887> BLAST_PROTECTION = enchantment("blast_protection", ARMOR, class_9636.field_51538, class_9636.field_51550);
    static final class_6880<class_1887> SHARPNESS = enchantment("sharpness", DAMAGE, class_9636.field_51550);
    static final class_6880<class_1887> SMITE = enchantment("smite", DAMAGE, class_9636.field_51550);
    /**
     * Gets a list of its own and no tags, so its exclusive set holds only itself.
     */
    static final class_6880<class_1887> SOUL_SPEED = enchantment("soul_speed", new ArrayList<>());

    /** An enchantment with those tags that joins the exclusive set it is given. */
    @SafeVarargs
    private static class_6880<class_1887> enchantment(String id, List<class_6880<class_1887>> exclusiveSet, class_6862<class_1887>... tags) {
        class_6880.Reference<class_1887> holder = new class_6880.Reference<>("minecraft:" + id, Set.of(tags));
        // The supplier returns the live list, so every armor entry ends up seeing all three
        // members, including those added after it.
        holder.value = new class_1887(() -> exclusiveSet, 4);
        exclusiveSet.add(holder);
        return holder;
    }

    @SafeVarargs
    static class_1799 stack(String item, class_6880<class_1887>... enchantments) {
        class_1799 stack = new class_1799(item);
        // Enchants at level 1 in argument order, which the order assertions in ProtectionTest rely
        // on.
        for (class_6880<class_1887> enchantment : enchantments) stack.enchant(enchantment, 1);
        return stack;
    }
}
