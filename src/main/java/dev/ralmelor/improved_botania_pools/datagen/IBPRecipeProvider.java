/*
 * Generates shaped crafting recipes that chain the pools into an upgrade path: Botania's fabulous
 * pool becomes Nilfheim, which becomes Muspelheim, then Alfheim, then Asgard. Each recipe puts the
 * previous pool in the middle of the second row between two runes, above a bottom row of blocks
 * and materials, and leaves the top row empty.
 */
package dev.ralmelor.improved_botania_pools.datagen;

import dev.ralmelor.improved_botania_pools.core.IBPElements;

import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;

import org.jetbrains.annotations.NotNull;

import vazkii.botania.common.block.BotaniaBlocks;
import vazkii.botania.common.item.BotaniaItems;

public class IBPRecipeProvider extends RecipeProvider {
    public IBPRecipeProvider(PackOutput pOutput) {
        super(pOutput);
    }

    @Override
    protected void m_245200_(@NotNull Consumer<FinishedRecipe> consumer) {
        // The Nilfheim grid, from top to bottom: an empty row; pride rune, fabulous pool, pride
        // rune; shimmerrock, terrasteel, shimmerrock. The criterion refers to the fabulous pool.
        ShapedRecipeBuilder.m_245327_(
                        RecipeCategory.TOOLS, IBPElements.NILFHEIM_MANA_POOL)
                .m_126127_('P', BotaniaItems.runePride)
                .m_126127_('T', BotaniaItems.terrasteel)
                .m_126127_('S', BotaniaBlocks.shimmerrock)
                .m_126127_('F', BotaniaBlocks.fabulousPool)
                .m_126130_("   ")
                .m_126130_("PFP")
                .m_126130_("STS")
                .m_126132_("has_string", m_125977_(BotaniaBlocks.fabulousPool))
                .m_176498_(consumer);

        // Muspelheim needs a Nilfheim pool in the centre of the second row, so it depends on the
        // output of the recipe above. Its bottom row is elementium block, life essence, elementium
        // block.
        ShapedRecipeBuilder.m_245327_(
                        RecipeCategory.TOOLS, IBPElements.MUSPELHEIM_MANA_POOL)
                .m_126127_('P', BotaniaItems.runeSpring)
                .m_126127_('S', BotaniaBlocks.elementiumBlock)
                .m_126127_('F', IBPElements.NILFHEIM_MANA_POOL)
                .m_126127_('G', BotaniaItems.lifeEssence)
                .m_126130_("   ")
                .m_126130_("PFP")
                .m_126130_("SGS")
                .m_126132_("has_string", m_125977_(IBPElements.NILFHEIM_MANA_POOL))
                .m_176498_(consumer);

        // Alfheim takes a Muspelheim pool between two gluttony runes, above elementium block, gaia
        // ingot, elementium block.
        ShapedRecipeBuilder.m_245327_(
                        RecipeCategory.TOOLS, IBPElements.ALFHEIM_MANA_POOL)
                .m_126127_('P', BotaniaItems.runeGluttony)
                .m_126127_('S', BotaniaBlocks.elementiumBlock)
                .m_126127_('F', IBPElements.MUSPELHEIM_MANA_POOL)
                .m_126127_('G', BotaniaItems.gaiaIngot)
                .m_126130_("   ")
                .m_126130_("PFP")
                .m_126130_("SGS")
                .m_126132_("has_string", m_125977_(IBPElements.NILFHEIM_MANA_POOL))
                .m_176498_(consumer);

        // Asgard reverses the bottom-row roles: 'S' is now the centre and 'G' the corners, giving
        // gaia ingot, terrasteel block, gaia ingot under an Alfheim pool flanked by envy runes.
        ShapedRecipeBuilder.m_245327_(
                        RecipeCategory.TOOLS, IBPElements.ASGARD_MANA_POOL)
                .m_126127_('P', BotaniaItems.runeEnvy)
                .m_126127_('S', BotaniaBlocks.terrasteelBlock)
                .m_126127_('F', IBPElements.ALFHEIM_MANA_POOL)
                .m_126127_('G', BotaniaItems.gaiaIngot)
                .m_126130_("   ")
                .m_126130_("PFP")
                .m_126130_("GSG")
                .m_126132_("has_string", m_125977_(IBPElements.NILFHEIM_MANA_POOL))
                .m_176498_(consumer);
    }
}
