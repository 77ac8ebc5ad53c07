/*
 * Returns the mana item as an ISpecialManaItem when it implements that interface, otherwise null.
 */
package dev.ralmelor.improved_botania_pools.compat;

import dev.ralmelor.improved_botania_rings.item.ISpecialManaItem;

import vazkii.botania.api.mana.ManaItem;

public final class ModsCompat {
    public static ISpecialManaItem isItemSpecialTransferRate(ManaItem item) {
        return item instanceof ISpecialManaItem special ? special : null;
    }
}
