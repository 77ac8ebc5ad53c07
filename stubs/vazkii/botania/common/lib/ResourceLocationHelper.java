// Botania replacement: ids under Botania's namespace.
package vazkii.botania.common.lib;

import net.minecraft.resources.*;

public class ResourceLocationHelper {
    public static ResourceLocation prefix(String path) { return new ResourceLocation("botania", path); }
}
