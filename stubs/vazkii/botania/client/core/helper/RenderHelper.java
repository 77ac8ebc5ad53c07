// Stand-in for Botania's RenderHelper (a renderer): an icon is drawn as its first corner at the pose.
package vazkii.botania.client.core.helper;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.texture.*;

public class RenderHelper {
    public static final RenderType ICON_OVERLAY = new RenderType(), MANA_POOL_WATER = new RenderType();

    public static void renderIconCropped(PoseStack ms, VertexConsumer buffer, float minX, float minY, float maxX, float maxY, TextureAtlasSprite icon, int color, float alpha, int light) {
        buffer.m_252986_(ms.pose(), minX, minY, 0);
    }
}
