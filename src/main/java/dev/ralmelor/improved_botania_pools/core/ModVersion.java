/*
 * Returns the mod's version as a fixed string.
 */
package dev.ralmelor.improved_botania_pools.core;

public class ModVersion {
    public static String get() {
        return "v0.1";
    }
}
