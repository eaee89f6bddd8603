// Stands in for the Firebase Realtime Database Utilities (push-id alphabet).
package utilities;

public final class Utilities {
    public static final char[] CHARACTERS = "0123456789abcdef".toCharArray();

    private Utilities() {
    }
}
