// Stand-in for the rings mod.
package dev.ralmelor.improved_botania_rings.item;

public interface ISpecialManaItem {
    int getChargeRatePerTick();
}
