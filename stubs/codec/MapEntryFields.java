// Stands in for the Firebase encoders' map-entry field descriptors (key, value).
package codec;

import java.nio.charset.Charset;

public final class MapEntryFields {
    public static final Charset charset = Charset.forName("UTF-8");
    public static final Object key = "key";
    public static final Object value = "value";

    private MapEntryFields() {
    }
}
