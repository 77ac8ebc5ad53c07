// Botania replacement: the items the mod names, under Botania's ids.
package vazkii.botania.common.item;

import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import vazkii.botania.common.lib.*;

public class BotaniaItems {
    public static final Item runePride = item("rune_pride"), runeSpring = item("rune_spring"), runeGluttony = item("rune_gluttony"), runeEnvy = item("rune_envy"),
            terrasteel = item("terrasteel"), lifeEssence = item("life_essence"), gaiaIngot = item("gaia_ingot");

    public static Item.Properties defaultBuilder() { return new Item.Properties(); }

    /**
     * Each item is a plain Item here, while Botania gives runes their own item class.
     */
    private static Item item(String name) { return BuiltInRegistries.f_257033_.register(ResourceLocationHelper.prefix(name), new Item(defaultBuilder())); }
}
