// Alias of datatransport's logging.Logging.getTag under the shortened name the sources use.
package r1;

public final class a_2 {
    private a_2() {
    }

    public static String s(String tag) {
        return "TRuntime." + tag;
    }
}
