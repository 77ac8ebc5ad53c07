/*
 * Defines the pool block, whose four variants each carry a fixed mana capacity and are paired, by
 * declaration order, with one of four block entity types held in IBPElements. Placing the block
 * asks its variant's type to build the block entity. For that same type the block returns
 * Botania's mana pool server tick as its ticker.
 */
package dev.ralmelor.improved_botania_pools.block;

import dev.ralmelor.improved_botania_pools.core.IBPElements;
import dev.ralmelor.improved_botania_pools.tiles.TileImprovedPool;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import vazkii.botania.common.block.block_entity.mana.ManaPoolBlockEntity;

public class BlockImprovedPool extends Block implements EntityBlock {
    public final Variant variant;

    public BlockImprovedPool(Variant variant, BlockBehaviour.Properties properties) {
        super(properties);
        this.variant = variant;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // The type is looked up at call time through getAssociatedTile, so IBPElements must have
        // set its pool types before any pool is placed.
        return variant.getAssociatedTile().m_155264_(pos, state);
    }

    /**
     * Ticks this variant's own type on the server, which Botania's pool ticker would not.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // No ticker is returned when level.f_46443_ is true, or for any type other than this
        // variant's own.
        if (level.f_46443_ || type != variant.getAssociatedTile()) {
            return null;
        }
        // The two casts are unchecked: they assume every entity this type creates is a
        // ManaPoolBlockEntity, which serverTick needs.
        return (BlockEntityTicker<T>) (BlockEntityTicker<ManaPoolBlockEntity>) ManaPoolBlockEntity::serverTick;
    }

    public enum Variant {
        NILFHEIM(10_000_000), MUSPELHEIM(25_000_000), ALFHEIM(50_000_000), ASGARD(100_000_000);

        private final int maxMana;

        Variant(int maxMana) {
            this.maxMana = maxMana;
        }

        /**
         * Looked up lazily: IBPElements makes its blocks from these constants before its types.
         */
        public BlockEntityType<TileImprovedPool> getAssociatedTile() {
            // ordinal() picks the field, so the four fields must stay in the enum's order:
            // NILFHEIM is index 0 and ASGARD index 3. List.of throws if any field is still null.
            return List.of(IBPElements.NILFHEIM_POOL, IBPElements.MUSPELHEIM_POOL, IBPElements.ALFHEIM_POOL, IBPElements.ASGARD_POOL).get(ordinal());
        }

        public Supplier<Integer> getMaxMana() {
            // Each call returns a new supplier that always yields the fixed capacity, for example
            // 25,000,000 for MUSPELHEIM.
            return () -> maxMana;
        }
    }
}
