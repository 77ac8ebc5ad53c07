/*
 * Creates the mod's four mana pool blocks, a BlockItem for each, and one block entity type per
 * block, all held in static fields. Each variant is tied together through
 * BlockImprovedPool.Variant: the block is built with it, and its block entity factory builds
 * TileImprovedPool with the same value. registerOwnBlocks and registerOwnItemBlocks pass blocks
 * and items to a registration callback supplied by the caller. Block entity types are collected in
 * ALL, keyed by id. Static fields initialise from top to bottom, so ALL must stay above the type()
 * calls that write to it.
 */
package dev.ralmelor.improved_botania_pools.core;

import dev.ralmelor.improved_botania_pools.block.BlockImprovedPool;
import dev.ralmelor.improved_botania_pools.tiles.TileImprovedPool;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import vazkii.botania.common.block.BotaniaBlocks;
import vazkii.botania.common.item.BotaniaItems;
import vazkii.botania.xplat.XplatAbstractions;

public abstract class IBPElements {
    /**
     * One Botania properties builder is shared by all four BlockItems instead of a new one being
     * created for each item.
     */
    private static final Item.Properties DEFAULT_ITEM_BUILDER = BotaniaItems.defaultBuilder();

    /**
     * Filled as a side effect of type() during static initialisation; once the class has loaded it
     * holds exactly four entries, one per block entity id.
     */
    public static final Map<ResourceLocation, BlockEntityType<?>> ALL = new HashMap<>();

    /**
     * Every pool block takes its properties from Botania's livingrock through the same call and
     * differs only in the Variant it is given.
     */
    public static final Block NILFHEIM_MANA_POOL = new BlockImprovedPool(
            BlockImprovedPool.Variant.NILFHEIM,
            BlockBehaviour.Properties.m_60926_(BotaniaBlocks.livingrock));

    public static final Block MUSPELHEIM_MANA_POOL = new BlockImprovedPool(
            BlockImprovedPool.Variant.MUSPELHEIM,
            BlockBehaviour.Properties.m_60926_(BotaniaBlocks.livingrock));

    public static final Block ALFHEIM_MANA_POOL = new BlockImprovedPool(
            BlockImprovedPool.Variant.ALFHEIM,
            BlockBehaviour.Properties.m_60926_(BotaniaBlocks.livingrock));

    public static final Block ASGARD_MANA_POOL = new BlockImprovedPool(
            BlockImprovedPool.Variant.ASGARD,
            BlockBehaviour.Properties.m_60926_(BotaniaBlocks.livingrock));

    /**
     * Each item wraps a block field declared above it. The qualified IBPElements references would
     * still compile if these lines moved above the blocks, but they would then read null.
     */
    public static final BlockItem NILFHEIM_MANA_POOL_ITEM =
            new BlockItem(IBPElements.NILFHEIM_MANA_POOL, DEFAULT_ITEM_BUILDER);
    public static final BlockItem MUSPELHEIM_MANA_POOL_ITEM =
            new BlockItem(IBPElements.MUSPELHEIM_MANA_POOL, DEFAULT_ITEM_BUILDER);
    public static final BlockItem ALFHEIM_MANA_POOL_ITEM =
            new BlockItem(IBPElements.ALFHEIM_MANA_POOL, DEFAULT_ITEM_BUILDER);
    public static final BlockItem ASGARD_MANA_POOL_ITEM =
            new BlockItem(IBPElements.ASGARD_MANA_POOL, DEFAULT_ITEM_BUILDER);

    /**
     * Passes each block with an id built by prefix(), leaving the actual registration to the
     * callback; for example, NILFHEIM_MANA_POOL is paired with
     * improved_botania_pools:nilfheim_mana_pool.
     */
    public static void registerOwnBlocks(BiConsumer<Block, ResourceLocation> r) {
        r.accept(NILFHEIM_MANA_POOL, prefix("nilfheim_mana_pool"));
        r.accept(MUSPELHEIM_MANA_POOL, prefix("muspelheim_mana_pool"));
        r.accept(ALFHEIM_MANA_POOL, prefix("alfheim_mana_pool"));
        r.accept(ASGARD_MANA_POOL, prefix("asgard_mana_pool"));
    }

    /**
     * Unlike the blocks, the item ids are not built with prefix(); each comes from a
     * BuiltInRegistries lookup on the item's block.
     */
    public static void registerOwnItemBlocks(BiConsumer<Item, ResourceLocation> r) {
        r.accept(NILFHEIM_MANA_POOL_ITEM, BuiltInRegistries.f_256975_.m_7981_(NILFHEIM_MANA_POOL));
        r.accept(MUSPELHEIM_MANA_POOL_ITEM, BuiltInRegistries.f_256975_.m_7981_(MUSPELHEIM_MANA_POOL));
        r.accept(ALFHEIM_MANA_POOL_ITEM, BuiltInRegistries.f_256975_.m_7981_(ALFHEIM_MANA_POOL));
        r.accept(ASGARD_MANA_POOL_ITEM, BuiltInRegistries.f_256975_.m_7981_(ASGARD_MANA_POOL));
    }

    /**
     * Builds ids in the improved_botania_pools namespace and uses the path unchanged; for
     * instance, prefix("asgard_pool") gives improved_botania_pools:asgard_pool.
     */
    public static ResourceLocation prefix(String path) {
        return new ResourceLocation("improved_botania_pools", path);
    }

    /**
     * Each block entity type is bound to a single pool block, and its factory lambda fixes the
     * Variant, so every tile of this type is built with NILFHEIM. These ids end in _pool, not in
     * _mana_pool like the block ids.
     */
    public static final BlockEntityType<TileImprovedPool> NILFHEIM_POOL =
            type(prefix("nilfheim_pool"),
                    (pos, state) -> new TileImprovedPool(pos, state, BlockImprovedPool.Variant.NILFHEIM),
                    NILFHEIM_MANA_POOL);
    public static final BlockEntityType<TileImprovedPool> MUSPELHEIM_POOL =
            type(prefix("muspelheim_pool"),
                    (pos, state) -> new TileImprovedPool(pos, state, BlockImprovedPool.Variant.MUSPELHEIM),
                    MUSPELHEIM_MANA_POOL);
    public static final BlockEntityType<TileImprovedPool> ALFHEIM_POOL =
            type(prefix("alfheim_pool"),
                    (pos, state) -> new TileImprovedPool(pos, state, BlockImprovedPool.Variant.ALFHEIM),
                    ALFHEIM_MANA_POOL);
    public static final BlockEntityType<TileImprovedPool> ASGARD_POOL =
            type(prefix("asgard_pool"),
                    (pos, state) -> new TileImprovedPool(pos, state, BlockImprovedPool.Variant.ASGARD),
                    ASGARD_MANA_POOL);

    /**
     * Builds the type through Botania's XplatAbstractions and records it in ALL. put runs before
     * the check, so a repeated id first replaces the earlier entry and then throws. Inside a
     * static initialiser, that exception surfaces as ExceptionInInitializerError when the class
     * loads.
     */
    private static <T extends BlockEntity> BlockEntityType<T> type(ResourceLocation id, BiFunction<BlockPos, BlockState, T> func, Block... blocks) {
        BlockEntityType<T> ret = XplatAbstractions.INSTANCE.createBlockEntityType(func, blocks);
        if (ALL.put(id, ret) != null) {
            throw new IllegalArgumentException("Duplicate id " + id);
        }
        return ret;
    }
}
