/*
 * JUnit tests that load Host once and then check registry ids, each variant's capacity after one
 * tick, the mana moved from items lying on a pool, the packet tag, the renderer's surface height
 * and overlay, and the tags and recipe chain from a data run. Tablet and Ring are test items whose
 * mana is a plain field. Ring also reports a charge rate equal to its current mana. ModsChecker's
 * rings flag is static and is switched on only for the length of one tick, so every other tick
 * runs as if the rings mod were absent.
 */
package dev.ralmelor.improved_botania_pools;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import dev.ralmelor.improved_botania_pools.block.BlockImprovedPool;
import dev.ralmelor.improved_botania_pools.core.*;
import dev.ralmelor.improved_botania_pools.render.ImprovedPoolRenderer;
import dev.ralmelor.improved_botania_pools.tiles.TileImprovedPool;
import dev.ralmelor.improved_botania_rings.item.ISpecialManaItem;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.standin.Host;
import org.joml.Vector3f;
import org.junit.jupiter.api.*;
import vazkii.botania.api.mana.*;
import vazkii.botania.client.core.helper.RenderHelper;

class ImprovedPoolsTest {
    /**
     * The maximum is Integer.MAX_VALUE, so capacity never limits the tablet. The pool can change
     * mana only through addMana, so a drain arrives as a negative amount.
     */
    static class Tablet extends Item implements ManaItem {
        int mana;
        Tablet(int mana) { super(new Item.Properties()); this.mana = mana; }
        public int getMana() { return mana; }
        public int getMaxMana() { return Integer.MAX_VALUE; }
        public void addMana(int added) { mana += added; }
    }

    static class Ring extends Tablet implements ISpecialManaItem {
        Ring(int mana) { super(mana); }
        /**
         * The rate is the ring's current mana, so a ring holding 49,000 charges 49,000 in one tick
         * while the rings flag is on.
         */
        public int getChargeRatePerTick() { return mana; }
    }

    /**
     * A block implementing PoolOverlayProvider with a null icon; when placed under a pool, it
     * makes the renderer draw the overlay layer.
     */
    static class Catalyst extends Block implements PoolOverlayProvider {
        Catalyst() { super(new BlockBehaviour.Properties()); }
        public ResourceLocation getIcon(Level level, BlockPos pos) { return null; }
    }

    static final BlockPos POS = new BlockPos(0, 1, 0);

    @BeforeAll
    static void start() throws Exception {
        Host.load();
    }

    /**
     * Setting the block makes the level create the pool's block entity at POS. The given items are
     * then laid at that position, and the entity is returned.
     */
    static TileImprovedPool place(Level level, Block pool, Item... lying) {
        level.m_46597_(POS, pool.m_49966_());
        for (Item item : lying) level.itemsAt(POS).add(new ItemStack(item));
        return (TileImprovedPool) level.m_7702_(POS);
    }

    static void tickWithRingsLoaded(Level level) {
        // The flag is static and shared by all tests, so it is cleared again right after the tick.
        ModsChecker.IMPROVED_BOTANIA_RINGS_LOADED = true;
        level.tick();
        ModsChecker.IMPROVED_BOTANIA_RINGS_LOADED = false;
    }

    @Test
    void startRegistersBlocksItemsUnderTheirBlocksIdsAndTypes() {
        // Blocks must sit under exactly the id IBPElements gives them, while items only need the
        // mod's namespace.
        IBPElements.registerOwnBlocks((block, id) -> assertEquals(id, BuiltInRegistries.f_256975_.m_7981_(block)));
        IBPElements.registerOwnItemBlocks((item, id) -> assertEquals("improved_botania_pools", BuiltInRegistries.f_257033_.m_7981_(item).namespace()));
        IBPElements.ALL.forEach((id, type) -> assertEquals(id, BuiltInRegistries.f_257049_.m_7981_(type)));
    }

    @Test
    void placedPoolsHoldTheirVariantsCapacity() {
        // Each variant gets a new level with a 200,000,000 ring, more than the largest capacity,
        // ASGARD's 100,000,000. One tick with the flag on must therefore stop at exactly that
        // variant's maxMana.
        IBPElements.registerOwnBlocks((block, id) -> {
            var variant = ((BlockImprovedPool) block).variant;
            var level = new Level();
            var pool = place(level, block, new Ring(200_000_000));
            // The block entity's type must be the variant's own, which shows that placement went
            // through getAssociatedTile.
            assertEquals(variant.getAssociatedTile(), pool.m_58903_());
            tickWithRingsLoaded(level);
            assertEquals(variant.getMaxMana().get(), pool.getCurrentMana());
        });
    }

    @Test
    void chargingMovesAThousandOrTheRingsRateAndPacketNbtWritesTheState() {
        var level = new Level();
        var tablet = new Tablet(100_000);
        var ring = new Ring(50_000);
        var pool = place(level, IBPElements.MUSPELHEIM_MANA_POOL, tablet, ring);
        // Without the rings flag each item gives 1000: the tablet drops from 100,000 to 99,000,
        // the ring from 50,000 to 49,000, and the pool reaches 2000.
        level.tick();
        assertEquals(List.of(99_000, 49_000, 2000), List.of(tablet.mana, ring.mana, pool.getCurrentMana()));
        // With the flag on, the ring gives its rate, which is its whole 49,000, leaving it empty,
        // while the tablet still gives 1000: 2000 + 1000 + 49,000 = 52,000.
        tickWithRingsLoaded(level);
        assertEquals(List.of(98_000, 0, 52_000), List.of(tablet.mana, ring.mana, pool.getCurrentMana()));

        var tag = new CompoundTag();
        pool.writePacketNBT(tag);
        // manaCap is MUSPELHEIM's 25,000,000. CompoundTag extends HashMap, so it can be compared
        // directly with Map.of.
        assertEquals(Map.of("mana", 52_000, "outputting", false, "manaCap", 25_000_000, "canAccept", false,
                "canSpare", false, "inputKey", "", "outputKey", ""), tag);
    }

    @Test
    void rendererDrawsTheSurfaceAtTheManaLevelAndTheOverlayBelow() {
        Map<RenderType, List<Float>> heights = new HashMap<>();
        // For each render type, the y of every vertex after the pose transform is recorded, so the
        // test can see at what height each layer was drawn.
        MultiBufferSource buffers = type -> (pose, x, y, z) ->
                heights.computeIfAbsent(type, t -> new ArrayList<>()).add(pose.transformPosition(new Vector3f(x, y, z)).y);
        var renderer = ((BlockEntityRendererProvider<TileImprovedPool>) Host.RENDERERS.providers.get(IBPElements.ALFHEIM_POOL))
                .m_173570_(new BlockEntityRendererProvider.Context());
        // With a null entity the renderer takes cartMana. The expected surface is halfway between
        // 2/16 + 0.001 and 7/16, that is (0.126 + 0.4375) / 2 = 0.28175.
        ImprovedPoolRenderer.cartMana = 500_000;
        renderer.m_6922_(null, 0, new PoseStack(), buffers, 0, 0);
        assertEquals((2 / 16f + 0.001f + 7 / 16f) / 2, heights.get(RenderHelper.MANA_POOL_WATER).get(0), 1e-6);
        // The renderer resets cartMana to -1 after drawing, so the next draw does not reuse the
        // value.
        assertEquals(-1, ImprovedPoolRenderer.cartMana);

        heights.clear();
        var level = new Level();
        // A Catalyst is placed one block below POS. Because the pool then holds no mana, only the
        // overlay layer receives vertices.
        level.m_46597_(POS.m_7495_(), new Catalyst().m_49966_());
        renderer.m_6922_(place(level, IBPElements.ALFHEIM_MANA_POOL), 0, new PoseStack(), buffers, 0, 0);
        assertEquals(Set.of(RenderHelper.ICON_OVERLAY), heights.keySet());
    }

    @Test
    void dataRunTagsThePoolsAndChainsTheirRecipes() throws Exception {
        // Host.runData returns text lines in the format printed by the tag and recipe providers.
        List<String> lines = Host.runData();
        // The pool list is compared as List.toString text, so its order must match the order in
        // which the tag provider added the pools.
        String pools = ": [improved_botania_pools:alfheim_mana_pool, improved_botania_pools:muspelheim_mana_pool, "
                + "improved_botania_pools:asgard_mana_pool, improved_botania_pools:nilfheim_mana_pool]";
        for (String tag : List.of("block tag botania:mana_pools", "block tag botania:magnet_ring_blacklist", "block tag minecraft:mineable/pickaxe", "item tag botania:mana_pools"))
            assertTrue(lines.contains(tag + pools), tag);
        // Each tier's recipe must have the previous tier under key F, starting from
        // botania:fabulous_pool: nilfheim needs the fabulous pool, muspelheim needs nilfheim, and
        // so on up to asgard.
        String previous = "botania:fabulous_pool";
        for (String pool : List.of("nilfheim", "muspelheim", "alfheim", "asgard")) {
            String id = "improved_botania_pools:" + pool + "_mana_pool", recipe = "recipe " + id + ": result " + id, centre = "F=" + previous;
            assertTrue(lines.stream().anyMatch(line -> line.startsWith(recipe) && line.contains(centre)), id);
            previous = id;
        }
    }
}
