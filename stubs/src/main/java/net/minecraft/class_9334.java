// Stand-in for Minecraft 1.21.1's DataComponents.
package net.minecraft;

public class class_9334 {
    /** ENCHANTMENTS */
    public static final class_9331<class_9304> field_49633 = new class_9331<>() {};
    /** STORED_ENCHANTMENTS */
    public static final class_9331<class_9304> field_49643 = new class_9331<>() {};
}
