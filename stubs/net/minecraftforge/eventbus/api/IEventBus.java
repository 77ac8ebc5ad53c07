// Forge stand-in.
package net.minecraftforge.eventbus.api;

import java.util.*;
import java.util.function.*;

public class IEventBus {
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    /**
     * Ignores priority and cancellation, which Forge's bus honours.
     */
    public <T> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> type, Consumer<T> listener) {
        listeners.add(event -> { if (type.isInstance(event)) listener.accept(type.cast(event)); });
    }

    public void post(Object event) { listeners.forEach(listener -> listener.accept(event)); }
}
