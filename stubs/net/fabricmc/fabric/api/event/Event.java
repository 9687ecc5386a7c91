package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Stand-in for the Fabric API's Event: listeners, and an invoker that calls each in turn. */
public final class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    private final T invoker;

    /** An event whose invoker the function makes from the list of listeners. */
    public Event(Function<List<T>, T> invokerFactory) {
        this.invoker = invokerFactory.apply(listeners);
    }

    /** Adds the listener. */
    public void register(T listener) {
        listeners.add(listener);
    }

    /** Calls every listener; the host fires the event through it. */
    public T invoker() {
        return invoker;
    }
}
