// Botania replacement: the platform helpers the pools use.
package vazkii.botania.xplat;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import vazkii.botania.api.mana.*;

public interface XplatAbstractions {
    XplatAbstractions INSTANCE = new XplatAbstractions() {};

    /**
     * The blocks argument is ignored here, so no block is tied to the type.
     */
    default <T extends BlockEntity> BlockEntityType<T> createBlockEntityType(BiFunction<BlockPos, BlockState, T> func, Block... blocks) { return new BlockEntityType<>(func); }

    default ManaItem findManaItem(ItemStack stack) { return stack.m_41720_() instanceof ManaItem item ? item : null; }
}
