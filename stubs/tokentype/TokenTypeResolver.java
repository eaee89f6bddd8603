// Stands in for App Check StorageHelper.TokenType.valueOf, unboxed to its ordinal
// (0 = DEFAULT_APP_CHECK_TOKEN, 1 = UNKNOWN_APP_CHECK_TOKEN); other names throw IllegalArgumentException.
package tokentype;

public final class TokenTypeResolver {
    private TokenTypeResolver() {
    }

    public static int resolve(String name) {
        if ("DEFAULT_APP_CHECK_TOKEN".equals(name)) {
            return 0;
        }
        if ("UNKNOWN_APP_CHECK_TOKEN".equals(name)) {
            return 1;
        }
        // Null gets this too; Enum.valueOf throws NullPointerException.
        throw new IllegalArgumentException("No enum constant TokenType." + name);
    }
}
