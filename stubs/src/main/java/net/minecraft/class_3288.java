// Stand-in for Minecraft 1.21.1's Pack.
package net.minecraft;

public class class_3288 {
    private final String id;

    public class_3288(String id) {
        this.id = id;
    }

    /** getId */
    public String method_14463() {
        return this.id;
    }
}
