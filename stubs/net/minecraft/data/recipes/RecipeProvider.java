// Minecraft stand-in.
package net.minecraft.data.recipes;

import java.util.*;
import java.util.function.*;
import net.minecraft.data.*;
import net.minecraft.world.level.*;

public abstract class RecipeProvider implements DataProvider {
    public RecipeProvider(PackOutput output) {}
    protected abstract void m_245200_(Consumer<FinishedRecipe> consumer);
    protected static ItemLike m_125977_(ItemLike item) { return item; }

    /**
     * Collects each recipe's text instead of writing recipe and advancement files as Minecraft
     * does.
     */
    public List<String> run() {
        List<String> lines = new ArrayList<>();
        m_245200_(recipe -> lines.add(recipe.toString()));
        return lines;
    }
}
