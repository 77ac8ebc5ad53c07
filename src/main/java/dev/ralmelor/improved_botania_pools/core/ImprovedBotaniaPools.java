/*
 * Mod entry point that, when constructed, logs its version and adds listeners to the mod event bus
 * for three jobs: registering blocks, items and block entity types, generating data, and, on the
 * client only, binding one renderer to each pool variant. Registration hands the work to
 * IBPElements, passing each registry helper as the callback that stores an object under its id.
 * Data generation feeds the block tag provider's contents into the item tag provider, so the item
 * tags can be built from the block tags.
 */
package dev.ralmelor.improved_botania_pools.core;

import dev.ralmelor.improved_botania_pools.block.BlockImprovedPool;
import dev.ralmelor.improved_botania_pools.datagen.IBPBlockTagProvider;
import dev.ralmelor.improved_botania_pools.datagen.IBPItemTagProvider;
import dev.ralmelor.improved_botania_pools.datagen.IBPRecipeProvider;
import dev.ralmelor.improved_botania_pools.render.ImprovedPoolRenderer;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.RegisterEvent;

import org.slf4j.LoggerFactory;

@Mod("improved_botania_pools")
public class ImprovedBotaniaPools {
    public ImprovedBotaniaPools() {
        LoggerFactory.getLogger("improved_botania_pools").info("Improved Botania Pools {}", ModVersion.get());
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        bus.addListener(EventPriority.NORMAL, false, RegisterEvent.class, ImprovedBotaniaPools::register);
        bus.addListener(EventPriority.NORMAL, false, GatherDataEvent.class, ImprovedBotaniaPools::gatherData);
        // The renderer listener is added only on the client dist, so ImprovedPoolRenderer is never
        // constructed on a server.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            bus.addListener(EventPriority.NORMAL, false, EntityRenderersEvent.RegisterRenderers.class, event -> {
                // Every variant gets a renderer from the same ImprovedPoolRenderer constructor,
                // keyed by that variant's own block entity type.
                for (BlockImprovedPool.Variant variant : BlockImprovedPool.Variant.values()) {
                    event.registerBlockEntityRenderer(variant.getAssociatedTile(), ImprovedPoolRenderer::new);
                }
            });
        }
    }

    private static void register(RegisterEvent event) {
        // Each register call runs its lambda only when the event is for that registry, so a given
        // event fills at most one of the three.
        event.register(Registries.f_256747_, helper -> IBPElements.registerOwnBlocks((block, id) -> helper.register(id, block)));
        event.register(Registries.f_256913_, helper -> IBPElements.registerOwnItemBlocks((item, id) -> helper.register(id, item)));
        // ALL is walked as id and type pairs, matching the helper's argument order, so each type
        // is stored under its own id.
        event.register(Registries.f_256922_, helper -> IBPElements.ALL.forEach(helper::register));
    }

    private static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        // The block tag provider is kept because its contents are passed to the item tag provider
        // below. All three providers run only when server data is requested.
        var blockTags = generator.addProvider(event.includeServer(),
                new IBPBlockTagProvider(generator.getPackOutput(), event.getLookupProvider(), event.getExistingFileHelper()));
        generator.addProvider(event.includeServer(), new IBPItemTagProvider(generator.getPackOutput(),
                event.getLookupProvider(), blockTags.m_274426_(), event.getExistingFileHelper()));
        generator.addProvider(event.includeServer(), new IBPRecipeProvider(generator.getPackOutput()));
    }
}
