// Minecraft stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
    public final String name;
    public final Map<T, ResourceLocation> ids = new LinkedHashMap<>();
    public Registry(String name) { this.name = name; }
    public ResourceLocation m_7981_(T value) { return ids.get(value); }
    /**
     * Silently overwrites a repeated value and never freezes, while Minecraft's registries reject
     * duplicate keys.
     */
    public <V extends T> V register(ResourceLocation id, V value) { ids.put(value, id); return value; }
}
