// Alias of okhttp3.MediaType under the shortened name the sources use (c = its type/subtype pattern).
package C5;

import java.util.regex.Pattern;
import okhttp3.MediaType;

public final class t_2 {
    public static final Pattern c = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
    public final MediaType mediaType;

    public t_2(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }
}
