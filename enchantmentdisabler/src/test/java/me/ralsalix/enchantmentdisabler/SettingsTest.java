/*
 * Writes a config file holding only two keys, runs every main entrypoint, then checks that those
 * keys are read, that the other settings keep their defaults, that loading rewrites the file with
 * every key, and that a setter saves at once.
 */
package me.ralsalix.enchantmentdisabler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.Launcher;

import org.junit.jupiter.api.Test;

class SettingsTest {
    @Test
    void mainLoadsTheFileKeepsDefaultsAndSavesSetters() throws Exception {
        Path file = Path.of("config", "enchantmentdisabler.json5");
        Files.createDirectories(file.getParent());
        Files.writeString(file, "{ disablerEnabled: true, enchantingTable: { maxTablePower: 20 } }");

        // The asserts below rely on these initializers having loaded Main.CONFIG from the file
        // just written.
        Launcher.entrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);

        assertTrue(Main.CONFIG.disablerEnabled());
        assertEquals(20, Main.CONFIG.enchantingTable.maxTablePower());
        assertTrue(Main.CONFIG.enchantingTable.enchantingTableEnabled());
        assertEquals(4, Main.CONFIG.protection.maxProtectionEnchantments());
        // This key is not in the written file, so finding it shows that the load wrote the
        // defaults back.
        assertTrue(Files.readString(file).contains("\"enchantWithLevelsMaxPower\": 30"));

        Main.CONFIG.disabledEnchantments(List.of("minecraft:mending"));
        assertTrue(Files.readString(file).contains("\"minecraft:mending\""));
    }
}
