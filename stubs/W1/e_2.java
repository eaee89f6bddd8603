// Alias of okhttp3.MediaType.get(String) (toMediaType()) under the shortened name the sources use; throws
// IllegalArgumentException for a malformed type.
package W1;

import C5.t_2;
import okhttp3.MediaType;

public final class e_2 {
    private e_2() {
    }

    public static t_2 l(String text) {
        return new t_2(MediaType.get(text));
    }
}
