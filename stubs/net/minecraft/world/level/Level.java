// Stand-in for Minecraft's Level (host stand-in): blocks, block entities and lying item stacks by position; tick runs the tickers.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class Level {
    private static final BlockState AIR = new Block(new BlockBehaviour.Properties()).m_49966_();
    public boolean f_46443_;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> entities = new LinkedHashMap<>();
    private final Map<BlockPos, List<ItemStack>> items = new HashMap<>();

    public BlockState m_8055_(BlockPos pos) { return states.getOrDefault(pos, AIR); }
    public BlockEntity m_7702_(BlockPos pos) { return entities.get(pos); }
    public List<ItemStack> itemsAt(BlockPos pos) { return items.computeIfAbsent(pos, p -> new ArrayList<>()); }

    public void m_46597_(BlockPos pos, BlockState state) {
        states.put(pos, state);
        entities.remove(pos);
        if (state.m_60734_() instanceof EntityBlock block) {
            BlockEntity entity = block.m_142194_(pos, state);
            entity.m_142339_(this);
            entities.put(pos, entity);
        }
    }

    /**
     * Asks the block for a ticker on every call, whereas Minecraft fetches it once when the block
     * entity is added.
     */
    public void tick() {
        entities.forEach((pos, entity) -> {
            BlockState state = m_8055_(pos);
            BlockEntityTicker<BlockEntity> ticker = ((EntityBlock) state.m_60734_()).m_142354_(this, state, (BlockEntityType<BlockEntity>) entity.m_58903_());
            if (ticker != null) ticker.m_155252_(this, pos, state, entity);
        });
    }
}
