// Forge stand-in.
package net.minecraftforge.registries;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class RegisterEvent {
    private final Registry<?> registry;
    public RegisterEvent(Registry<?> registry) { this.registry = registry; }

    public <T> void register(Registry<T> key, Consumer<RegisterHelper<T>> consumer) {
        if (key == registry) consumer.accept((id, value) -> key.register(id, value));
    }

    public interface RegisterHelper<T> { void register(ResourceLocation name, T value); }
}
