package events;

/** The companion of ServiceHolder (its page-opening helpers are ServiceHolder's statics). */
public final class EventHandler {
}
