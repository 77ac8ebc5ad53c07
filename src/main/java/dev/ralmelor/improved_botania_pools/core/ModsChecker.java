/*
 * Picks the per-tick mana charge rate for an item, asking the optional rings mod first and falling
 * back to a constant.
 */
package dev.ralmelor.improved_botania_pools.core;

import dev.ralmelor.improved_botania_pools.compat.ModsCompat;
import dev.ralmelor.improved_botania_rings.item.ISpecialManaItem;

import net.minecraftforge.fml.ModList;

import vazkii.botania.api.mana.ManaItem;

public final class ModsChecker {
    /**
     * Read once from Forge's ModList when the class loads; the field is not final, so it can be
     * changed afterwards.
     */
    public static boolean IMPROVED_BOTANIA_RINGS_LOADED =
            ModList.get().isLoaded("improved_botania_rings");

    public static int getTransferRateFromItem(ManaItem item) {
        if (IMPROVED_BOTANIA_RINGS_LOADED) {
            ISpecialManaItem transferRate = ModsCompat.isItemSpecialTransferRate(item);
            if (transferRate != null) {
                return transferRate.getChargeRatePerTick();
            }
        }
        // Default per-tick charge rate for items without a special rate
        return 1000;
    }
}
