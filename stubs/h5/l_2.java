// Alias of kotlin.jvm.functions.Function1 under the shortened name the sources use (j = invoke).
package h5;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1 {
    Object j(Object p1);

    @Override
    default Object invoke(Object p1) {
        return j(p1);
    }
}
