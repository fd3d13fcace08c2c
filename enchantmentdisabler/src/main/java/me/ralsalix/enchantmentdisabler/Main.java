/*
 * Holds the mod's shared config, created and loaded once when this class initializes; onInitialize
 * adds nothing to that.
 */
package me.ralsalix.enchantmentdisabler;

import me.ralsalix.enchantmentdisabler.config.Config;

import net.fabricmc.api.ModInitializer;

public class Main implements ModInitializer {
    public static final Config CONFIG = Config.createAndLoad();

    @Override
    public void onInitialize() {}
}
