// Botania replacement: a block that shows an overlay in the pool above it.
package vazkii.botania.api.mana;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;

public interface PoolOverlayProvider {
    ResourceLocation getIcon(Level level, BlockPos pos);
}
