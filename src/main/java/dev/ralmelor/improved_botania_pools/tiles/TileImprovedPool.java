/*
 * Block entity for the improved pools, reusing Botania's mana pool logic but taking its capacity
 * and block entity type from the variant of its block. The capacity reaches the pool through
 * IIBPPool, which the mixin reads to set manaCap. The packet tag is filled with fields read
 * through the accessor mixin.
 */
package dev.ralmelor.improved_botania_pools.tiles;

import dev.ralmelor.improved_botania_pools.block.BlockImprovedPool;
import dev.ralmelor.improved_botania_pools.interfaces.IIBPPool;
import dev.ralmelor.improved_botania_pools.mixin.TileManaPoolAccessor;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import vazkii.botania.common.block.block_entity.BotaniaBlockEntities;
import vazkii.botania.common.block.block_entity.mana.ManaPoolBlockEntity;

public class TileImprovedPool extends ManaPoolBlockEntity implements IIBPPool {

    public TileImprovedPool(BlockPos pWorldPosition, BlockState pBlockState, BlockImprovedPool.Variant poolVariant) {
        super(pWorldPosition, pBlockState);
    }

    /**
     * Falls back to NILFHEIM when the block is not an improved pool.
     */
    private BlockImprovedPool.Variant getVariant() {
        if(this.m_58900_().m_60734_() instanceof BlockImprovedPool pool) {
            return pool.variant;
        }
        return BlockImprovedPool.Variant.NILFHEIM;
    }

    /**
     * Returns the variant's associated type, or Botania's pool type when the block is not an
     * improved pool.
     */
    @Override
    public BlockEntityType<?> m_58903_() {
        if(this.m_58900_().m_60734_() instanceof BlockImprovedPool pool) {
            return pool.variant.getAssociatedTile();
        }
        return BotaniaBlockEntities.POOL;
    }

    /**
     * Read again from the variant's supplier on every call, not cached.
     */
    @Override
    public int mbp$getMaxManaCap() {
        return getVariant().getMaxMana().get();
    }
    
    public int getMaxMana() {
        return mbp$getMaxManaCap();
    }

    /**
     * The cap is written from the variant rather than the stored manaCap field, and outputKey is
     * always written as an empty string.
     */
    public void writePacketNBT(CompoundTag cmp) {
        cmp.m_128405_("mana", getCurrentMana());
        cmp.m_128379_("outputting", ((TileManaPoolAccessor)this).getOutputting());
        cmp.m_128405_("manaCap", mbp$getMaxManaCap());
        cmp.m_128379_("canAccept", ((TileManaPoolAccessor)this).getCanAccept());
        cmp.m_128379_("canSpare", ((TileManaPoolAccessor)this).getCanSpare());
        cmp.m_128359_("inputKey", ((TileManaPoolAccessor)this).getInputKey());
        cmp.m_128359_("outputKey", "");
    }
}
