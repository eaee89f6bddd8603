package app.ui;

/**
 * The value must be a Boolean; any other type fails the cast with ClassCastException.
 */
public final class DeveloperModeObserver implements c.c_2 {
    @Override
    public final void b(Object obj) {
        Boolean bool = (Boolean) obj;
    }
}
