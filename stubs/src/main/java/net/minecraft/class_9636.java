// Stand-in for Minecraft 1.21.1's EnchantmentTags.
package net.minecraft;

/**
 * These tag keys hold only their location, without the enchantment registry key a real TagKey
 * carries.
 */
public interface class_9636 {
    class_6862<class_1887> field_51538 = new class_6862<>(class_2960.method_60654("exclusive_set/armor"));
    class_6862<class_1887> field_51550 = new class_6862<>(class_2960.method_60654("on_random_loot"));
}
