// Minecraft stand-in.
package net.minecraft.client;

import java.util.function.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.resources.*;

public class Minecraft {
    /**
     * Builds a new object on every call, unlike Minecraft, which returns the one running client.
     */
    public static Minecraft m_91087_() { return new Minecraft(); }
    public Function<ResourceLocation, TextureAtlasSprite> m_91258_(ResourceLocation atlas) { return TextureAtlasSprite::new; }
}
