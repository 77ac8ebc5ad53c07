// Minecraft stand-in.
package net.minecraft.data.recipes;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class ShapedRecipeBuilder {
    private final ItemLike result;
    private final List<String> pattern = new ArrayList<>();
    private final Map<Character, ResourceLocation> key = new LinkedHashMap<>();
    private String criterion;

    private ShapedRecipeBuilder(ItemLike result) { this.result = result; }
    /**
     * Ignores the category, which Minecraft's builder keeps for the recipe book.
     */
    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) { return new ShapedRecipeBuilder(result); }
    public ShapedRecipeBuilder m_126127_(char symbol, ItemLike item) { key.put(symbol, id(item)); return this; }
    public ShapedRecipeBuilder m_126130_(String row) { pattern.add(row); return this; }
    public ShapedRecipeBuilder m_126132_(String name, ItemLike has) { criterion = name + " " + id(has); return this; }

    /**
     * Produces one text line and skips the checks Minecraft's builder runs before saving, such as
     * requiring at least one unlock criterion and a key for every pattern symbol.
     */
    public void m_176498_(Consumer<FinishedRecipe> consumer) {
        String recipe = "recipe " + id(result) + ": result " + id(result) + ", pattern " + pattern + ", key " + key + ", unlocked by " + criterion;
        consumer.accept(new FinishedRecipe() { public String toString() { return recipe; } });
    }

    private static ResourceLocation id(ItemLike item) {
        return item instanceof Block block ? BuiltInRegistries.f_256975_.m_7981_(block) : BuiltInRegistries.f_257033_.m_7981_((Item) item);
    }
}
