/*
 * Holds two mutable static request codes that the main screen's listeners share.
 */
package app.main;

/** The request codes the main screen's listeners read before they navigate. */
public final class RequestCodes {
    public static int code;
    public static int defaultRequest;

    private RequestCodes() {
    }
}
