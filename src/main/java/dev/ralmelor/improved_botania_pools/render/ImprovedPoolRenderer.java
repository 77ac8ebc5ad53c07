/*
 * Draws the inside of an improved mana pool on the client. An optional pulsing overlay comes from
 * the block below, and a water surface rises with the fill ratio. With no block entity, the mana
 * comes from the static cartMana and the cap defaults to 1,000,000. cartMana is reset to -1 after
 * every call, so it must be set right before each such render.
 */
package dev.ralmelor.improved_botania_pools.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import dev.ralmelor.improved_botania_pools.tiles.TileImprovedPool;

import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import vazkii.botania.api.mana.PoolOverlayProvider;
import vazkii.botania.client.core.handler.ClientTickHandler;
import vazkii.botania.client.core.helper.RenderHelper;
import vazkii.botania.common.helper.VecHelper;
import vazkii.botania.common.lib.ResourceLocationHelper;

public class ImprovedPoolRenderer implements BlockEntityRenderer<TileImprovedPool> {
   
	/**
	 * Mana drawn when there is no pool; -1 gives a negative level, so no water is drawn.
	 */
	public static int cartMana = -1;
	
	private final TextureAtlasSprite waterSprite;
	
	public ImprovedPoolRenderer(BlockEntityRendererProvider.Context ctx) {
		 this.waterSprite = Objects.requireNonNull(Minecraft.m_91087_().m_91258_(InventoryMenu.f_39692_).apply(ResourceLocationHelper.prefix("block/mana_water")));
	}

	@Override
	public void m_6922_(@Nullable TileImprovedPool pool, float partialTicks, PoseStack ms, @NotNull MultiBufferSource buffers, int light, int overlay) {
		ms.m_85836_();
		
		// Insets both textures by 2 pixels per side, so they cover pixels 2 to 14 of the 16-pixel
		// face.
		int insideUVStart = 2;
		int insideUVEnd = 16 - insideUVStart;
		// The floor sits at 2/16 plus a small offset, and the surface rises at most to 7/16 of the
		// block height.
		float poolBottom = insideUVStart / 16f + 0.001f;
		float poolTop = 7f / 16f;

		if(pool != null) {
			Block below = pool.m_58904_().m_8055_(pool.m_58899_().m_7495_()).m_60734_();
			if (below instanceof PoolOverlayProvider overlayProvider) {
				ResourceLocation overlaySpriteId = overlayProvider.getIcon(pool.m_58904_(), pool.m_58899_());
				TextureAtlasSprite overlayIcon = Minecraft.m_91087_().m_91258_(InventoryMenu.f_39692_).apply(overlaySpriteId);
				ms.m_85836_();
                // sin spans -1..1, so (s+1)*0.3+0.2 spans 0.2..0.8, with a period of 2π·20, about
                // 126 ticks.
                float alpha = (float) ((Math.sin((ClientTickHandler.ticksInGame + partialTicks)/20.0) + 1.0) * 0.3 + 0.2);
                ms.m_252880_(0, poolBottom, 0);
                ms.m_252781_(VecHelper.rotateX(90));
                VertexConsumer buffer = buffers.m_6299_(RenderHelper.ICON_OVERLAY);
                RenderHelper.renderIconCropped(ms, buffer, insideUVStart, insideUVStart, insideUVEnd, insideUVEnd, overlayIcon, 0xFFFFFF, alpha, light);
                ms.m_85849_();
			}
		}

		int mana = pool == null ? cartMana : pool.getCurrentMana();
		int maxMana = pool == null ? -1 : pool.getMaxMana();
		if (maxMana == -1) {
			maxMana = 1000000;
		}
		// Example: 500,000 of 1,000,000 gives 0.5, which the map below turns into a height halfway
		// between poolBottom and poolTop, about 0.28.
		float manaLevel = (float) mana / maxMana;

		// Empty pools, and cart renders where cartMana is still -1, skip the water quad.
		if(manaLevel > 0) {
			ms.m_85836_();

			ms.m_252880_(0, Mth.m_184631_(manaLevel, 0, 1, poolBottom, poolTop), 0);
			ms.m_252781_(VecHelper.rotateX(90));
			
			VertexConsumer buffer = buffers.m_6299_(RenderHelper.MANA_POOL_WATER);
			
			RenderHelper.renderIconCropped(ms, buffer, insideUVStart, insideUVStart, insideUVEnd, insideUVEnd, waterSprite, 0xFFFFFF, 1.0f, light);

			ms.m_85849_();
		}

		ms.m_85849_();
		
		// Reset so that a value set for one render does not carry into the next.
		cartMana = -1;
	}

}
