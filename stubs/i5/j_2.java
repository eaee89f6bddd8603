// Alias of kotlin.jvm.internal.Lambda under the shortened name the sources use.
package i5;

import kotlin.jvm.internal.Lambda;

public abstract class j_2 extends Lambda<Object> {
    public j_2(int arity) {
        super(arity);
    }
}
