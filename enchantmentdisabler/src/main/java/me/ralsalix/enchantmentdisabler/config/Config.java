/*
 * Wraps a ConfigModel in owo's ConfigWrapper and exposes each of its options through a typed
 * getter and setter pair. Every option is looked up once, while the Config is being constructed,
 * by passing a key from the nested Keys object to optionForKey. The resulting Option handles are
 * then read with value() and written with set(). Two options sit at the top level, and the rest
 * are grouped into five section objects whose inner classes reach back into the enclosing Config
 * for their Option fields. Code outside this class can only get an instance through createAndLoad,
 * which runs load() before returning the wrapper.
 */
package me.ralsalix.enchantmentdisabler.config;

import blue.endless.jankson.Jankson;

import io.wispforest.owo.config.ConfigWrapper;
import io.wispforest.owo.config.Option;

import java.util.List;
import java.util.function.Consumer;

/**
 * Callers reach top-level options through flat methods such as disablerEnabled(). Sectioned
 * options go through a public section field, as in config.trades.maxEnchantedBookTradeUses().
 */
public class Config extends ConfigWrapper<ConfigModel> {
    /**
     * This field must stay above the Option fields. Instance field initializers run in source
     * order, so if keys came later, this.keys would still be null when the initializers below read
     * it, and construction would fail with a NullPointerException.
     */
    public final Keys keys = new Keys();

    /**
     * These initializers run only after the ConfigWrapper constructor has returned, so
     * optionForKey is called on a fully constructed superclass. Each lookup happens once per
     * Config, and every later get or set reuses the handle.
     */
    private final Option<Boolean> disablerEnabled = optionForKey(this.keys.disablerEnabled);
    private final Option<List<String>> disabledEnchantments = optionForKey(this.keys.disabledEnchantments);
    /**
     * Field names use an underscore where the matching key uses a dot: maxLevel_modifyMaxLevels
     * pairs with the key "maxLevel.modifyMaxLevels". A new option added here needs a same-named
     * entry in Keys, declared before this point.
     */
    private final Option<Boolean> maxLevel_modifyMaxLevels = optionForKey(this.keys.maxLevel_modifyMaxLevels);
    private final Option<List<String>> maxLevel_maxLevels = optionForKey(this.keys.maxLevel_maxLevels);
    private final Option<Boolean> trades_modifyEnchantedBookTradeUses = optionForKey(this.keys.trades_modifyEnchantedBookTradeUses);
    private final Option<Integer> trades_maxEnchantedBookTradeUses = optionForKey(this.keys.trades_maxEnchantedBookTradeUses);
    private final Option<Boolean> trades_modifyEnchantedItemTradeUses = optionForKey(this.keys.trades_modifyEnchantedItemTradeUses);
    private final Option<Integer> trades_maxEnchantedItemTradeUses = optionForKey(this.keys.trades_maxEnchantedItemTradeUses);
    private final Option<Boolean> trades_enchantedBookTradeRestockEnabled = optionForKey(this.keys.trades_enchantedBookTradeRestockEnabled);
    private final Option<Boolean> trades_enchantedItemTradeRestockEnabled = optionForKey(this.keys.trades_enchantedItemTradeRestockEnabled);
    private final Option<Boolean> enchantingTable_enchantingTableEnabled = optionForKey(this.keys.enchantingTable_enchantingTableEnabled);
    private final Option<Boolean> enchantingTable_modifyMaxTablePower = optionForKey(this.keys.enchantingTable_modifyMaxTablePower);
    private final Option<Integer> enchantingTable_maxTablePower = optionForKey(this.keys.enchantingTable_maxTablePower);
    private final Option<Boolean> enchantingTable_modifyLapisCost = optionForKey(this.keys.enchantingTable_modifyLapisCost);
    /**
     * Formulas are held as plain strings, and nothing in this class parses or validates them.
     */
    private final Option<String> enchantingTable_lapisCostFormula = optionForKey(this.keys.enchantingTable_lapisCostFormula);
    private final Option<Boolean> enchantingTable_modifyXpCost = optionForKey(this.keys.enchantingTable_modifyXpCost);
    private final Option<String> enchantingTable_xpCostFormula = optionForKey(this.keys.enchantingTable_xpCostFormula);
    private final Option<Boolean> protection_meleeProtection = optionForKey(this.keys.protection_meleeProtection);
    private final Option<Boolean> protection_elementalProtection = optionForKey(this.keys.protection_elementalProtection);
    private final Option<Boolean> protection_magicProtection = optionForKey(this.keys.protection_magicProtection);
    private final Option<Boolean> protection_featherFallingExclusive = optionForKey(this.keys.protection_featherFallingExclusive);
    private final Option<Boolean> protection_allowMultipleProtectionEnchantments = optionForKey(this.keys.protection_allowMultipleProtectionEnchantments);
    private final Option<Integer> protection_maxProtectionEnchantments = optionForKey(this.keys.protection_maxProtectionEnchantments);
    private final Option<Boolean> loot_modifyEnchantWithLevelsMaxPower = optionForKey(this.keys.loot_modifyEnchantWithLevelsMaxPower);
    private final Option<Integer> loot_enchantWithLevelsMaxPower = optionForKey(this.keys.loot_enchantWithLevelsMaxPower);

    /**
     * Both constructors are private, so code outside Config can obtain an instance only through
     * one of the createAndLoad factories.
     */
    private Config() {
        super(ConfigModel.class);
    }

    /**
     * The consumer is passed straight to the ConfigWrapper constructor, which is the point where a
     * caller can customize the Jankson builder used for this config's serialization.
     */
    private Config(Consumer<Jankson.Builder> janksonBuilder) {
        super(ConfigModel.class, janksonBuilder);
    }

    /** Create an instance of this config wrapper and automatically invoke {@link ConfigWrapper#load()} upon creation **/
    public static Config createAndLoad() {
        // Construction resolves every Option handle before load() is called on the finished
        // object. Neither constructor calls load() itself, so all option fields exist before any
        // stored values are applied.
        var wrapper = new Config();
        wrapper.load();

        return wrapper;
    }

    /** Create an instance of this config wrapper and automatically invoke {@link ConfigWrapper#load()} upon creation **/
    public static Config createAndLoad(Consumer<Jankson.Builder> janksonBuilder) {
        var wrapper = new Config(janksonBuilder);
        // Same sequence as the no-argument factory, except the custom Jankson settings are already
        // in place when load() runs.
        wrapper.load();

        return wrapper;
    }

    /**
     * Returns the option's current value unboxed, so a null Boolean from value() would throw a
     * NullPointerException here instead of reaching the caller.
     */
    public boolean disablerEnabled() {
        return this.disablerEnabled.value();
    }

    /**
     * Takes a primitive, so this method can never pass null to the option.
     */
    public void disablerEnabled(boolean value) {
        this.disablerEnabled.set(value);
    }

    /**
     * Returns whatever List the Option currently holds; this method makes no copy of it. The
     * entries are plain strings, and their format is not checked here.
     */
    public List<String> disabledEnchantments() {
        return this.disabledEnchantments.value();
    }

    public void disabledEnchantments(List<String> value) {
        this.disabledEnchantments.set(value);
    }

    /**
     * Each section object is created once per Config and holds no state of its own. All reads and
     * writes go through the enclosing instance's Option fields.
     */
    public final MaxLevel_ maxLevel = new MaxLevel_();

    /**
     * This is a non-static inner class: it needs Config.this to reach the private Option fields,
     * so a MaxLevel_ can only exist alongside a Config.
     */
    public class MaxLevel_ implements MaxLevel {
        @Override
        public boolean modifyMaxLevels() {
            return Config.this.maxLevel_modifyMaxLevels.value();
        }

        @Override
        public void modifyMaxLevels(boolean value) {
            Config.this.maxLevel_modifyMaxLevels.set(value);
        }

        @Override
        public List<String> maxLevels() {
            // Reads the list independently of modifyMaxLevels, so the stored entries come back
            // even when that flag is false.
            return Config.this.maxLevel_maxLevels.value();
        }

        @Override
        public void maxLevels(List<String> value) {
            Config.this.maxLevel_maxLevels.set(value);
        }

    }

    /**
     * The modify flags and the numeric limits are separate options. Setting
     * maxEnchantedBookTradeUses does not turn on modifyEnchantedBookTradeUses, and callers must
     * read both.
     */
    public final Trades_ trades = new Trades_();

    public class Trades_ implements Trades {
        @Override
        public boolean modifyEnchantedBookTradeUses() {
            return Config.this.trades_modifyEnchantedBookTradeUses.value();
        }

        @Override
        public void modifyEnchantedBookTradeUses(boolean value) {
            Config.this.trades_modifyEnchantedBookTradeUses.set(value);
        }

        @Override
        public int maxEnchantedBookTradeUses() {
            // Unboxes the Integer from the Option. No range check is made here, so zero or
            // negative values pass through exactly as stored.
            return Config.this.trades_maxEnchantedBookTradeUses.value();
        }

        @Override
        public void maxEnchantedBookTradeUses(int value) {
            // Accepts any int, including zero or negatives; the value is boxed and handed to set()
            // without clamping.
            Config.this.trades_maxEnchantedBookTradeUses.set(value);
        }

        @Override
        public boolean modifyEnchantedItemTradeUses() {
            return Config.this.trades_modifyEnchantedItemTradeUses.value();
        }

        @Override
        public void modifyEnchantedItemTradeUses(boolean value) {
            Config.this.trades_modifyEnchantedItemTradeUses.set(value);
        }

        @Override
        public int maxEnchantedItemTradeUses() {
            return Config.this.trades_maxEnchantedItemTradeUses.value();
        }

        @Override
        public void maxEnchantedItemTradeUses(int value) {
            Config.this.trades_maxEnchantedItemTradeUses.set(value);
        }

        @Override
        public boolean enchantedBookTradeRestockEnabled() {
            // The book and item restock switches are distinct options, so changing one leaves the
            // other as it was.
            return Config.this.trades_enchantedBookTradeRestockEnabled.value();
        }

        @Override
        public void enchantedBookTradeRestockEnabled(boolean value) {
            Config.this.trades_enchantedBookTradeRestockEnabled.set(value);
        }

        @Override
        public boolean enchantedItemTradeRestockEnabled() {
            return Config.this.trades_enchantedItemTradeRestockEnabled.value();
        }

        @Override
        public void enchantedItemTradeRestockEnabled(boolean value) {
            Config.this.trades_enchantedItemTradeRestockEnabled.set(value);
        }

    }

    /**
     * Seven options for the table: an on/off switch, a power cap with its own modify flag, and
     * lapis and XP cost formulas, each paired with a modify flag.
     */
    public final EnchantingTable_ enchantingTable = new EnchantingTable_();

    public class EnchantingTable_ implements EnchantingTable {
        @Override
        public boolean enchantingTableEnabled() {
            return Config.this.enchantingTable_enchantingTableEnabled.value();
        }

        @Override
        public void enchantingTableEnabled(boolean value) {
            Config.this.enchantingTable_enchantingTableEnabled.set(value);
        }

        @Override
        public boolean modifyMaxTablePower() {
            return Config.this.enchantingTable_modifyMaxTablePower.value();
        }

        @Override
        public void modifyMaxTablePower(boolean value) {
            Config.this.enchantingTable_modifyMaxTablePower.set(value);
        }

        @Override
        public int maxTablePower() {
            // Returns the stored cap whatever modifyMaxTablePower holds, so a caller that skips
            // the flag check would apply the number anyway.
            return Config.this.enchantingTable_maxTablePower.value();
        }

        @Override
        public void maxTablePower(int value) {
            Config.this.enchantingTable_maxTablePower.set(value);
        }

        @Override
        public boolean modifyLapisCost() {
            return Config.this.enchantingTable_modifyLapisCost.value();
        }

        @Override
        public void modifyLapisCost(boolean value) {
            Config.this.enchantingTable_modifyLapisCost.set(value);
        }

        @Override
        public String lapisCostFormula() {
            // Returns the raw formula text without evaluating it. The value of modifyLapisCost has
            // no effect on what this getter returns.
            return Config.this.enchantingTable_lapisCostFormula.value();
        }

        @Override
        public void lapisCostFormula(String value) {
            Config.this.enchantingTable_lapisCostFormula.set(value);
        }

        @Override
        public boolean modifyXpCost() {
            return Config.this.enchantingTable_modifyXpCost.value();
        }

        @Override
        public void modifyXpCost(boolean value) {
            Config.this.enchantingTable_modifyXpCost.set(value);
        }

        @Override
        public String xpCostFormula() {
            // Like the lapis formula, the XP formula is returned verbatim. An empty or malformed
            // string comes back exactly as stored.
            return Config.this.enchantingTable_xpCostFormula.value();
        }

        @Override
        public void xpCostFormula(String value) {
            Config.this.enchantingTable_xpCostFormula.set(value);
        }

    }

    /**
     * Each protection getter reads its own Option independently. For example,
     * maxProtectionEnchantments returns its stored number even when
     * allowMultipleProtectionEnchantments is false, so callers must check the flag themselves.
     */
    public final Protection_ protection = new Protection_();

    public class Protection_ implements Protection {
        @Override
        public boolean meleeProtection() {
            return Config.this.protection_meleeProtection.value();
        }

        @Override
        public void meleeProtection(boolean value) {
            Config.this.protection_meleeProtection.set(value);
        }

        @Override
        public boolean elementalProtection() {
            return Config.this.protection_elementalProtection.value();
        }

        @Override
        public void elementalProtection(boolean value) {
            Config.this.protection_elementalProtection.set(value);
        }

        @Override
        public boolean magicProtection() {
            return Config.this.protection_magicProtection.value();
        }

        @Override
        public void magicProtection(boolean value) {
            Config.this.protection_magicProtection.set(value);
        }

        @Override
        public boolean featherFallingExclusive() {
            return Config.this.protection_featherFallingExclusive.value();
        }

        @Override
        public void featherFallingExclusive(boolean value) {
            Config.this.protection_featherFallingExclusive.set(value);
        }

        @Override
        public boolean allowMultipleProtectionEnchantments() {
            return Config.this.protection_allowMultipleProtectionEnchantments.value();
        }

        @Override
        public void allowMultipleProtectionEnchantments(boolean value) {
            Config.this.protection_allowMultipleProtectionEnchantments.set(value);
        }

        @Override
        public int maxProtectionEnchantments() {
            // Unboxes the stored Integer with no bounds check, so a value of 0 or below is
            // returned unchanged.
            return Config.this.protection_maxProtectionEnchantments.value();
        }

        @Override
        public void maxProtectionEnchantments(int value) {
            Config.this.protection_maxProtectionEnchantments.set(value);
        }

    }

    /**
     * Two options for loot: a modify flag and the power value it gates, read separately like the
     * other flag-and-limit pairs.
     */
    public final Loot_ loot = new Loot_();

    public class Loot_ implements Loot {
        @Override
        public boolean modifyEnchantWithLevelsMaxPower() {
            return Config.this.loot_modifyEnchantWithLevelsMaxPower.value();
        }

        @Override
        public void modifyEnchantWithLevelsMaxPower(boolean value) {
            Config.this.loot_modifyEnchantWithLevelsMaxPower.set(value);
        }

        @Override
        public int enchantWithLevelsMaxPower() {
            // Returns the stored power whether or not modifyEnchantWithLevelsMaxPower is true.
            return Config.this.loot_enchantWithLevelsMaxPower.value();
        }

        @Override
        public void enchantWithLevelsMaxPower(int value) {
            Config.this.loot_enchantWithLevelsMaxPower.set(value);
        }

    }

    /**
     * Each section interface mirrors its implementing inner class one to one. Every option gets a
     * no-argument getter and a one-argument setter sharing its name, with the same primitive,
     * String or List type on both sides.
     */
    public interface MaxLevel {
        boolean modifyMaxLevels();

        void modifyMaxLevels(boolean value);

        List<String> maxLevels();

        void maxLevels(List<String> value);

    }

    /**
     * Implemented only by Trades_ in this file. A method added here must also be added there,
     * backed by a new Option field and key.
     */
    public interface Trades {
        boolean modifyEnchantedBookTradeUses();

        void modifyEnchantedBookTradeUses(boolean value);

        int maxEnchantedBookTradeUses();

        void maxEnchantedBookTradeUses(int value);

        boolean modifyEnchantedItemTradeUses();

        void modifyEnchantedItemTradeUses(boolean value);

        int maxEnchantedItemTradeUses();

        void maxEnchantedItemTradeUses(int value);

        boolean enchantedBookTradeRestockEnabled();

        void enchantedBookTradeRestockEnabled(boolean value);

        boolean enchantedItemTradeRestockEnabled();

        void enchantedItemTradeRestockEnabled(boolean value);

    }

    /**
     * Implemented by EnchantingTable_. The two formula accessors are the only String-typed members
     * among the section interfaces.
     */
    public interface EnchantingTable {
        boolean enchantingTableEnabled();

        void enchantingTableEnabled(boolean value);

        boolean modifyMaxTablePower();

        void modifyMaxTablePower(boolean value);

        int maxTablePower();

        void maxTablePower(int value);

        boolean modifyLapisCost();

        void modifyLapisCost(boolean value);

        String lapisCostFormula();

        void lapisCostFormula(String value);

        boolean modifyXpCost();

        void modifyXpCost(boolean value);

        String xpCostFormula();

        void xpCostFormula(String value);

    }

    /**
     * Implemented by Protection_. Five of its members are boolean pairs, and one pair is int.
     */
    public interface Protection {
        boolean meleeProtection();

        void meleeProtection(boolean value);

        boolean elementalProtection();

        void elementalProtection(boolean value);

        boolean magicProtection();

        void magicProtection(boolean value);

        boolean featherFallingExclusive();

        void featherFallingExclusive(boolean value);

        boolean allowMultipleProtectionEnchantments();

        void allowMultipleProtectionEnchantments(boolean value);

        int maxProtectionEnchantments();

        void maxProtectionEnchantments(int value);

    }

    /**
     * Implemented by Loot_, which backs both pairs with the two loot_ Option fields.
     */
    public interface Loot {
        boolean modifyEnchantWithLevelsMaxPower();

        void modifyEnchantWithLevelsMaxPower(boolean value);

        int enchantWithLevelsMaxPower();

        void enchantWithLevelsMaxPower(int value);

    }

    /**
     * Declared static so it can be created in a field initializer without an enclosing instance.
     * Each Key wraps an option's path string, and optionForKey resolves the Option from that path.
     */
    public static class Keys {
        /**
         * Top-level options use a bare name with no dot, as in "disablerEnabled".
         */
        public final Option.Key disablerEnabled = new Option.Key("disablerEnabled");
        public final Option.Key disabledEnchantments = new Option.Key("disabledEnchantments");
        /**
         * Section options are written as section.option, as in "maxLevel.maxLevels". The text
         * before the dot matches the name of the public section field that exposes the option.
         */
        public final Option.Key maxLevel_modifyMaxLevels = new Option.Key("maxLevel.modifyMaxLevels");
        public final Option.Key maxLevel_maxLevels = new Option.Key("maxLevel.maxLevels");
        public final Option.Key trades_modifyEnchantedBookTradeUses = new Option.Key("trades.modifyEnchantedBookTradeUses");
        public final Option.Key trades_maxEnchantedBookTradeUses = new Option.Key("trades.maxEnchantedBookTradeUses");
        public final Option.Key trades_modifyEnchantedItemTradeUses = new Option.Key("trades.modifyEnchantedItemTradeUses");
        public final Option.Key trades_maxEnchantedItemTradeUses = new Option.Key("trades.maxEnchantedItemTradeUses");
        public final Option.Key trades_enchantedBookTradeRestockEnabled = new Option.Key("trades.enchantedBookTradeRestockEnabled");
        public final Option.Key trades_enchantedItemTradeRestockEnabled = new Option.Key("trades.enchantedItemTradeRestockEnabled");
        public final Option.Key enchantingTable_enchantingTableEnabled = new Option.Key("enchantingTable.enchantingTableEnabled");
        public final Option.Key enchantingTable_modifyMaxTablePower = new Option.Key("enchantingTable.modifyMaxTablePower");
        public final Option.Key enchantingTable_maxTablePower = new Option.Key("enchantingTable.maxTablePower");
        public final Option.Key enchantingTable_modifyLapisCost = new Option.Key("enchantingTable.modifyLapisCost");
        public final Option.Key enchantingTable_lapisCostFormula = new Option.Key("enchantingTable.lapisCostFormula");
        public final Option.Key enchantingTable_modifyXpCost = new Option.Key("enchantingTable.modifyXpCost");
        public final Option.Key enchantingTable_xpCostFormula = new Option.Key("enchantingTable.xpCostFormula");
        /**
         * All six protection keys share the "protection." prefix, matching the six Option fields
         * backing Protection_.
         */
        public final Option.Key protection_meleeProtection = new Option.Key("protection.meleeProtection");
        public final Option.Key protection_elementalProtection = new Option.Key("protection.elementalProtection");
        public final Option.Key protection_magicProtection = new Option.Key("protection.magicProtection");
        public final Option.Key protection_featherFallingExclusive = new Option.Key("protection.featherFallingExclusive");
        public final Option.Key protection_allowMultipleProtectionEnchantments = new Option.Key("protection.allowMultipleProtectionEnchantments");
        public final Option.Key protection_maxProtectionEnchantments = new Option.Key("protection.maxProtectionEnchantments");
        public final Option.Key loot_modifyEnchantWithLevelsMaxPower = new Option.Key("loot.modifyEnchantWithLevelsMaxPower");
        public final Option.Key loot_enchantWithLevelsMaxPower = new Option.Key("loot.enchantWithLevelsMaxPower");
    }
}
