// Stand-in for Minecraft 1.21.1's CreativeModeTab: builds its two display collections from its generator.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class class_1761 {
    private final BiConsumer<class_8128, Consumer<class_1799>> displayItemsGenerator;
    private Collection<class_1799> field_40859 = new ArrayList<>();
    private Set<class_1799> field_40860 = new LinkedHashSet<>();

    public class_1761(BiConsumer<class_8128, Consumer<class_1799>> displayItemsGenerator) {
        this.displayItemsGenerator = displayItemsGenerator;
    }

    /** buildContents: every stack the generator puts out goes into both collections. */
    public void method_47306(class_8128 parameters) {
        this.field_40859 = new ArrayList<>();
        this.field_40860 = new LinkedHashSet<>();
        // Each stack goes into both collections here; Minecraft's builder takes a visibility for
        // each stack and rejects an equal stack added twice.
        this.displayItemsGenerator.accept(parameters, stack -> {
            this.field_40859.add(stack);
            this.field_40860.add(stack);
        });
    }

    public Collection<class_1799> getDisplayItems() {
        return this.field_40859;
    }

    public Collection<class_1799> getSearchTabDisplayItems() {
        return this.field_40860;
    }

    /** ItemDisplayParameters. */
    public static class class_8128 {}
}
