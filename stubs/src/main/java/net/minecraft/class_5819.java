// Stand-in for Minecraft 1.21.1's RandomSource.
package net.minecraft;

public interface class_5819 {
    int nextInt(int bound);
}
