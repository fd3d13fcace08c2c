// Stand-in for Minecraft 1.21.1's PackSelectionModel (client): the selected and unselected pack lists.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class class_5369 {
    private final Collection<class_3288> availablePacks;
    public final List<class_3288> field_25455;
    public final List<class_3288> field_25456 = new ArrayList<>();

    public class_5369(Collection<class_3288> availablePacks, List<class_3288> selectedPacks) {
        this.availablePacks = availablePacks;
        this.field_25455 = new ArrayList<>(selectedPacks);
    }

    /** findNewPacks: keeps the selected packs still offered, every other offered pack is unselected. */
    public void method_29981() {
        this.field_25455.retainAll(this.availablePacks);
        this.field_25456.clear();
        this.field_25456.addAll(this.availablePacks);
        this.field_25456.removeAll(this.field_25455);
    }
}
