// Stands in for the Realtime Database's QuerySpec under its shortened name: a = path, b = query params.
package t3;

import core.Path;
import query.QueryParams;

public final class f_2 {
    public final Path a;
    public final QueryParams b;

    public f_2(Path path, QueryParams params) {
        this.a = path;
        this.b = params;
    }
}
