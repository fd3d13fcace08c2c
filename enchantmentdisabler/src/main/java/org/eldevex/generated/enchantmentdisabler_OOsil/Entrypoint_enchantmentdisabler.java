/*
 * Declares an empty class that Forge loads as the enchantmentdisabler mod.
 */
package org.eldevex.generated.enchantmentdisabler_OOsil;

import net.minecraftforge.fml.common.Mod;

/**
 * Forge finds this class through the annotation's mod id.
 */
@Mod(value = "enchantmentdisabler")
public class Entrypoint_enchantmentdisabler {}
