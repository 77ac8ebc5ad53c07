/*
 * Generates block tag data for the mod's four pool blocks by running the same three-tag routine on
 * each block inside the overridden provider hook.
 */
package dev.ralmelor.improved_botania_pools.datagen;

import dev.ralmelor.improved_botania_pools.core.IBPElements;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;

import vazkii.botania.common.lib.ResourceLocationHelper;

public class IBPBlockTagProvider extends BlockTagsProvider {
    /**
     * Both keys come from tag() below, which uses Botania's ResourceLocationHelper.prefix rather
     * than IBPElements.prefix. Their namespace is therefore whatever that helper supplies, not the
     * mod id passed to the constructor.
     */
    private static final TagKey<Block> MAGNET_RING_BLACKLIST = tag("magnet_ring_blacklist");
    private static final TagKey<Block> MANA_POOLS = tag("mana_pools");

    public IBPBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "improved_botania_pools", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.@NotNull Provider provider) {
        // Every pool gets identical tags; a new variant must also be added here, or it will be
        // left out of the generated data.
        generateDefaultTags(IBPElements.ALFHEIM_MANA_POOL);
        generateDefaultTags(IBPElements.MUSPELHEIM_MANA_POOL);
        generateDefaultTags(IBPElements.ASGARD_MANA_POOL);
        generateDefaultTags(IBPElements.NILFHEIM_MANA_POOL);
    }

    /**
     * Puts the block under MAGNET_RING_BLACKLIST, then MANA_POOLS, then a vanilla BlockTags key,
     * so all four pools share exactly the same three tags.
     */
    private void generateDefaultTags(Block block) {
        m_206424_(MAGNET_RING_BLACKLIST).m_255245_(block);
        m_206424_(MANA_POOLS).m_255245_(block);
        m_206424_(BlockTags.f_144282_).m_255245_(block);
    }

    private static TagKey<Block> tag(String name) {
        return TagKey.m_203882_(Registries.f_256747_, ResourceLocationHelper.prefix(name));
    }
}
