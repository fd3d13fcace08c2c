// Stand-in for Minecraft 1.21.1's Util.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public class class_156 {
    /** getRandomSafe */
    public static <T> Optional<T> method_40083(List<T> list, class_5819 random) {
        return list.isEmpty() ? Optional.empty() : Optional.of(list.get(random.nextInt(list.size())));
    }
}
