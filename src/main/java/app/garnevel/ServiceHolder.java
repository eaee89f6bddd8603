package app.garnevel;

import events.EventHandler;

/**
 * Holds one static EventHandler. It is null until something assigns it.
 */
public abstract class ServiceHolder {
    public static EventHandler bridge;
}
