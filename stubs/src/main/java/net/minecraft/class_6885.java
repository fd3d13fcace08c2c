// Stand-in for Minecraft 1.21.1's HolderSet.
package net.minecraft;

import java.util.List;

public interface class_6885<T> {
    List<class_6880<T>> members();

    default boolean contains(class_6880<T> holder) {
        return members().contains(holder);
    }
}
