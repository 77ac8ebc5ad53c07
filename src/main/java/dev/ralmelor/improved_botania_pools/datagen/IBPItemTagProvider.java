/*
 * Generates item tag data that puts the four pool BlockItems under a single mana_pools item tag.
 */
package dev.ralmelor.improved_botania_pools.datagen;

import dev.ralmelor.improved_botania_pools.core.IBPElements;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;

import vazkii.botania.common.lib.ResourceLocationHelper;

public class IBPItemTagProvider extends ItemTagsProvider {
    /**
     * The key is typed TagKey<Item>, so although its name matches the mana_pools block tag, the
     * two are separate tags and each has to be filled by its own provider.
     */
    private static final TagKey<Item> MANA_POOLS_ITEM = tagItem("mana_pools");

    public IBPItemTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> blockTagProvider, @Nullable ExistingFileHelper existingFileHelper) {
        // The block tag lookup is handed to the superclass together with the mod id; it is
        // received as a future and is never read in this class.
        super(output, lookupProvider, blockTagProvider, "improved_botania_pools", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.@NotNull Provider provider) {
        // Lists the items rather than the blocks, so a new pool variant needs its BlockItem added
        // here as well as its block in the block tag provider.
        generateItemTags(IBPElements.ALFHEIM_MANA_POOL_ITEM);
        generateItemTags(IBPElements.MUSPELHEIM_MANA_POOL_ITEM);
        generateItemTags(IBPElements.ASGARD_MANA_POOL_ITEM);
        generateItemTags(IBPElements.NILFHEIM_MANA_POOL_ITEM);
    }

    private void generateItemTags(Item item) {
        m_206424_(MANA_POOLS_ITEM).m_255245_(item);
    }

    private static TagKey<Item> tagItem(String name) {
        return TagKey.m_203882_(Registries.f_256913_, ResourceLocationHelper.prefix(name));
    }
}
