// Stand-in for owo-lib's Option: one field of the config model, found by its dotted key.
package io.wispforest.owo.config;

import java.lang.reflect.Field;

public class Option<T> {
    private final ConfigWrapper<?> wrapper;
    private final Key key;

    Option(ConfigWrapper<?> wrapper, Key key) {
        this.wrapper = wrapper;
        this.key = key;
    }

    @SuppressWarnings("unchecked")
    public T value() {
        return (T) access(false, null);
    }

    /** Sets the value and saves the file. */
    public void set(T value) {
        access(true, value);
        this.wrapper.save();
    }

    private Object access(boolean write, Object value) {
        try {
            Object owner = this.wrapper.instance;
            String[] path = this.key.path().split("\\.");
            for (int i = 0; i < path.length - 1; i++) owner = owner.getClass().getField(path[i]).get(owner);
            Field field = owner.getClass().getField(path[path.length - 1]);
            if (write) field.set(owner, value);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public record Key(String path) {}
}
