// Botania replacement: the blocks the mod names, under Botania's ids.
package vazkii.botania.common.block;

import net.minecraft.core.registries.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import vazkii.botania.common.lib.*;

public class BotaniaBlocks {
    public static final Block livingrock = block("livingrock"), shimmerrock = block("shimmerrock"), fabulousPool = block("fabulous_pool"),
            elementiumBlock = block("elementium_block"), terrasteelBlock = block("terrasteel_block");

    /**
     * Each block is a plain Block here, while Botania's fabulous pool has its own block class.
     */
    private static Block block(String name) { return BuiltInRegistries.f_256975_.register(ResourceLocationHelper.prefix(name), new Block(new BlockBehaviour.Properties())); }
}
