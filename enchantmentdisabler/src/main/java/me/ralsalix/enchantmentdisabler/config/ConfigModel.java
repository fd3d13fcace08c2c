/*
 * Declares each setting and its default for the Config wrapper. Top-level fields become top-level
 * options, and each @Nest field becomes a group whose own fields are options under a dotted prefix
 * such as "trades.".
 */
package me.ralsalix.enchantmentdisabler.config;

import io.wispforest.owo.config.annotation.Config;
import io.wispforest.owo.config.annotation.Nest;

import java.util.ArrayList;
import java.util.List;

/**
 * The model behind the generated Config wrapper. The defaults leave the game as it is.
 */
@Config(name = "enchantmentdisabler", wrapperName = "Config")
public class ConfigModel {
    /**
     * The EMI plugin hides stacks only while this is true, and the tests show tab and loot output
     * unchanged while it is false.
     */
    public boolean disablerEnabled = false;
    /**
     * Each model gets its own mutable list; the tests match ids written both as "soul_speed" and
     * as "minecraft:soul_speed".
     */
    public List<String> disabledEnchantments = new ArrayList<>();

    /**
     * The field names in each nested class, after the group prefix, are the strings in
     * Config.Keys, for example maxLevel.maxLevels.
     */
    @Nest
    public MaxLevel maxLevel = new MaxLevel();

    @Nest
    public Trades trades = new Trades();

    @Nest
    public EnchantingTable enchantingTable = new EnchantingTable();

    @Nest
    public Protection protection = new Protection();

    @Nest
    public Loot loot = new Loot();

    public static class MaxLevel {
        public boolean modifyMaxLevels = false;
        public List<String> maxLevels = new ArrayList<>();
    }

    public static class Trades {
        public boolean modifyEnchantedBookTradeUses = false;
        public int maxEnchantedBookTradeUses = 12;
        public boolean modifyEnchantedItemTradeUses = false;
        public int maxEnchantedItemTradeUses = 3;
        public boolean enchantedBookTradeRestockEnabled = true;
        public boolean enchantedItemTradeRestockEnabled = true;
    }

    public static class EnchantingTable {
        public boolean enchantingTableEnabled = true;
        public boolean modifyMaxTablePower = false;
        public int maxTablePower = 15;
        public boolean modifyLapisCost = false;
        public String lapisCostFormula = "";
        public boolean modifyXpCost = false;
        public String xpCostFormula = "";
    }

    public static class Protection {
        public boolean meleeProtection = false;
        public boolean elementalProtection = false;
        public boolean magicProtection = false;
        public boolean featherFallingExclusive = false;
        public boolean allowMultipleProtectionEnchantments = false;
        /**
         * ProtectionTest sets this to 2 through Config.protection before each of its checks.
         */
        public int maxProtectionEnchantments = 4;
    }

    public static class Loot {
        public boolean modifyEnchantWithLevelsMaxPower = false;
        public int enchantWithLevelsMaxPower = 30;
    }
}
