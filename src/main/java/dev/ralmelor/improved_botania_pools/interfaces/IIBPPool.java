/*
 * Lets a pool report its own maximum mana cap to the pool mixin.
 */
package dev.ralmelor.improved_botania_pools.interfaces;

public interface IIBPPool {
    int mbp$getMaxManaCap();
}
