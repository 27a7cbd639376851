/*
 * Keeps one shared registry, built lazily with double-checked locking on the volatile instance
 * field, that maps keys to event handlers in a concurrent map. getHandler returns the stored
 * handler, or on a miss creates a KeyedHandler unless the static guard is set.
 */
package app.handlers;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class HandlerRegistry {

    public static final AtomicReference guard = new AtomicReference();

    public static volatile HandlerRegistry instance;

    public final ConcurrentHashMap handlers = new ConcurrentHashMap(20);

    public static HandlerRegistry getInstance() {
        if (instance == null) {
            synchronized (HandlerRegistry.class) {
                if (instance == null) {
                    instance = new HandlerRegistry();
                }
            }
        }
        return instance;
    }

    public EventHandler getHandler(final HandlerKey key) {
        final ConcurrentHashMap handlers = this.handlers;
        EventHandler handler = (EventHandler) handlers.get(key);
        if (handler == null) {
            // a set guard means no default handler may be created
            if (guard.get() != null) {
                throw new ClassCastException();
            }
            // Calling putIfAbsent and then a fresh get means racing threads all return whichever
            // handler was stored first.
            handlers.putIfAbsent(key, new KeyedHandler(key));
            handler = (EventHandler) handlers.get(key);
        }
        return handler;
    }
}
