// Stand-in for Minecraft 1.21.1's CommandSourceStack.
package net.minecraft;

public class class_2168 {}
