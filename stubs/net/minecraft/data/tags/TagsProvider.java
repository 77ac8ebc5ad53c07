// Minecraft stand-in.
package net.minecraft.data.tags;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.tags.*;

public abstract class TagsProvider<T> implements DataProvider {
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<TagKey<T>, List<T>> tags = new LinkedHashMap<>();

    protected TagsProvider(CompletableFuture<HolderLookup.Provider> lookupProvider) { this.lookupProvider = lookupProvider; }

    protected abstract void m_6577_(HolderLookup.Provider provider);
    protected TagAppender<T> m_206424_(TagKey<T> tag) { return tags.computeIfAbsent(tag, key -> new ArrayList<>())::add; }
    /**
     * Completes at once with a live view of the map, while Minecraft's future completes only after
     * the tags are built. A tag that was never added gives null.
     */
    public CompletableFuture<TagLookup<T>> m_274426_() { return CompletableFuture.completedFuture(tags::get); }

    public List<String> run() {
        m_6577_(lookupProvider.join());
        return tags.entrySet().stream().map(tag -> tag.getKey().registry().name + " tag " + tag.getKey().location() + ": "
                + tag.getValue().stream().map(tag.getKey().registry()::m_7981_).toList()).toList();
    }

    public interface TagAppender<T> { void m_255245_(T value); }
    public interface TagLookup<T> extends Function<TagKey<T>, List<T>> {}
}
