// Minecraft stand-in.
package net.minecraft.world.level.block.entity;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntityType<T extends BlockEntity> {
    private final BiFunction<BlockPos, BlockState, T> factory;
    /**
     * Takes no set of valid blocks, which Minecraft's type holds.
     */
    public BlockEntityType(BiFunction<BlockPos, BlockState, T> factory) { this.factory = factory; }
    public T m_155264_(BlockPos pos, BlockState state) { return factory.apply(pos, state); }
}
