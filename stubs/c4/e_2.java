// Alias of Gson's internal.sql.SqlTypesSupport under the shortened name the sources use (a = SQL types
// supported, b = java.sql.Date type, c = java.sql.Timestamp type).
package c4;

import Z3.g_2;

public final class e_2 {
    /**
     * Fixed to true here; Gson sets it by checking whether the java.sql classes load.
     */
    public static final boolean a = true;
    public static final g_2 b = new g_2(java.sql.Date.class);
    public static final g_2 c = new g_2(java.sql.Timestamp.class);

    private e_2() {
    }
}
