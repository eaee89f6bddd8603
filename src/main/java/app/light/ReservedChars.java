/*
 * Holds a constant list of five strings: . $ # [ and ].
 */
package app.light;

import java.util.List;
import app.ui3.AppUtils;

public abstract class ReservedChars {
    public static final List RESERVED_CHARS = AppUtils.listOf(new String[]{".", "$", "#", "[", "]"});
}
