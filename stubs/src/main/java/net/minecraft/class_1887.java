// Stand-in for Minecraft 1.21.1's Enchantment: its exclusive set (comp_2688) and its highest level.
package net.minecraft;

public record class_1887(class_6885<class_1887> comp_2688, int maxLevel) {
    /** areCompatible: two different enchantments, neither in the other's exclusive set. */
    public static boolean method_60033(class_6880<class_1887> first, class_6880<class_1887> second) {
        return !first.equals(second) && !first.value().comp_2688().contains(second) && !second.value().comp_2688().contains(first);
    }
}
