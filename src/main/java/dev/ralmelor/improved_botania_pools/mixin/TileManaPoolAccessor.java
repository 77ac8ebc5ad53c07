/*
 * Reads private fields of Botania's mana pool block entity, so the improved pool can copy its
 * outputting, accept, spare and input-key state into its packet tag.
 */
package dev.ralmelor.improved_botania_pools.mixin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

import vazkii.botania.common.block.block_entity.mana.ManaPoolBlockEntity;

@Mixin(ManaPoolBlockEntity.class)
public interface TileManaPoolAccessor {
    @Mutable
    @Accessor("outputting")
    boolean getOutputting();

    @Mutable
    @Accessor("canAccept")
    boolean getCanAccept();

    @Mutable
    @Accessor("inputKey")
    String getInputKey();

    @Mutable
    @Accessor("canSpare")
    boolean getCanSpare();
}
