// Stand-in for Minecraft 1.21.1's ResourceLocation.
package net.minecraft;

public final class class_2960 {
    private final String id;

    private class_2960(String id) {
        this.id = id;
    }

    /** parse: an id without a namespace is in "minecraft". */
    public static class_2960 method_60654(String id) {
        return new class_2960(id.contains(":") ? id : "minecraft:" + id);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_2960 location && location.id.equals(this.id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return this.id;
    }
}
