// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

public class BuiltInRegistries {
    public static final Registry<Block> f_256975_ = new Registry<>("block");
    public static final Registry<Item> f_257033_ = new Registry<>("item");
    public static final Registry<BlockEntityType<?>> f_257049_ = new Registry<>("block_entity_type");
}
