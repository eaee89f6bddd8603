// Alias of Gson's DefaultDateTypeAdapter.DateType.DATE (java.util.Date) under the shortened name the sources use.
package Z3;

import java.util.Date;

public final class f_2 extends g_2 {
    f_2() {
        super(Date.class);
    }
}
