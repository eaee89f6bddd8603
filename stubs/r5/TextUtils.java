// Alias of kotlin.text.StringsKt.replace(String, Char, Char) under the name the sources use.
package r5;

import kotlin.text.StringsKt;

public final class TextUtils {
    private TextUtils() {
    }

    public static String replace(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }
}
