// Stand-in for Minecraft 1.21.1's Holder.
package net.minecraft;

import java.util.Set;

public interface class_6880<T> {
    T value();

    /** is(tag) */
    boolean method_40220(class_6862<T> tag);

    /** is(id) */
    boolean method_40226(class_2960 id);

    /** A registered holder: its id and tags, its value bound once the registry is built. */
    final class Reference<T> implements class_6880<T> {
        private final class_2960 id;
        private final Set<class_6862<T>> tags;
        public T value;

        public Reference(String id, Set<class_6862<T>> tags) {
            this.id = class_2960.method_60654(id);
            this.tags = tags;
        }

        @Override
        public T value() {
            return this.value;
        }

        @Override
        public boolean method_40220(class_6862<T> tag) {
            return this.tags.contains(tag);
        }

        @Override
        public boolean method_40226(class_2960 id) {
            return this.id.equals(id);
        }
    }
}
