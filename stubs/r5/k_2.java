// Alias of kotlin.text.StringsKt under the shortened name the sources use: F = contains, H = equals(ignoreCase),
// W = replace(char), X = replace(String), Y = substringAfterLast, c0 = split, e0 = startsWith.
package r5;

import java.util.List;

import kotlin.text.StringsKt;

public final class k_2 {
    private k_2() {
    }

    public static boolean F(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean H(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    public static String W(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    public static String X(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String Y(String text, String delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    public static List c0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean e0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
