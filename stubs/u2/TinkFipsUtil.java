// Stands in for Tink's TinkFipsUtil "use only FIPS" flag.
package u2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TinkFipsUtil {
    public static final AtomicBoolean monitoringEnabled = new AtomicBoolean(false);

    private TinkFipsUtil() {
    }
}
