package app.ui.feature;

public final class AppException extends RuntimeException {
    /**
     * Carries only a message, with no cause attached.
     */
    public AppException(String str) {
        super(str);
        i5.i_2.h("message", str);
    }
}
