// Botania replacement: the type of Botania's own mana pool.
package vazkii.botania.common.block.block_entity;

import net.minecraft.world.level.block.entity.*;
import vazkii.botania.common.block.block_entity.mana.*;
import vazkii.botania.xplat.*;

public class BotaniaBlockEntities {
    public static final BlockEntityType<ManaPoolBlockEntity> POOL = XplatAbstractions.INSTANCE.createBlockEntityType(ManaPoolBlockEntity::new);
}
