// Minecraft stand-in.
package net.minecraft.tags;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public class BlockTags {
    public static final TagKey<Block> f_144282_ = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("minecraft", "mineable/pickaxe"));
}
