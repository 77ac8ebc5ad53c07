// Host stand-in: Forge's part of loading the mod: constructs its @Mod class, fires its registry, renderer and data events.
package net.minecraftforge.standin;

import java.util.*;
import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.data.*;
import net.minecraftforge.data.event.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public class Host {
    public static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();
    private static final List<Registry<?>> REGISTRIES = List.of(BuiltInRegistries.f_256975_, BuiltInRegistries.f_257033_, BuiltInRegistries.f_257049_);
    private static boolean loaded;

    public static synchronized void load() throws Exception {
        if (loaded) return;
        loaded = true;
        Class<?> mod = Class.forName("dev.ralmelor.improved_botania_pools.core.ImprovedBotaniaPools");
        ModList.get().loaded.add(mod.getAnnotation(Mod.class).value());
        mod.getConstructor().newInstance();
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Forge fires a RegisterEvent for each of its registries, but here only the three listed
        // ones get one, and in this order.
        REGISTRIES.forEach(registry -> bus.post(new RegisterEvent(registry)));
        bus.post(RENDERERS);
    }

    public static List<String> runData() throws Exception {
        load();
        DataGenerator generator = new DataGenerator();
        FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(generator,
                CompletableFuture.completedFuture(new HolderLookup.Provider() {}), new ExistingFileHelper(), true));
        return generator.providers.stream().flatMap(provider -> provider.run().stream()).toList();
    }

    public static void main(String[] args) throws Exception {
        load();
        if (args.length > 0) runData().forEach(System.out::println);
        else REGISTRIES.forEach(registry -> registry.ids.values().forEach(id -> System.out.println(registry.name + " " + id)));
    }
}
