// Stand-in for Minecraft 1.21.1's Entity: a command target holding one item.
package net.minecraft;

public class class_1297 {
    public final class_1799 mainHandItem;

    public class_1297(class_1799 mainHandItem) {
        this.mainHandItem = mainHandItem;
    }
}
