/*
 * One process-wide bus: post hands the event to every subscriber, synchronously and in
 * registration order. The copy-on-write list lets a subscriber register or unregister during a
 * post, while that loop keeps walking its snapshot.
 */
package events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class EventDispatcher {
    private static final EventDispatcher instance = new EventDispatcher();
    private final List<Consumer<Object>> subscribers = new CopyOnWriteArrayList<>();

    private EventDispatcher() {}

    public static EventDispatcher getDefault() { return instance; }
    public void register(Consumer<Object> subscriber) { subscribers.add(subscriber); }
    public void unregister(Consumer<Object> subscriber) { subscribers.remove(subscriber); }

    public void post(Object event) {
        for (Consumer<Object> subscriber : subscribers) subscriber.accept(event);
    }
}
