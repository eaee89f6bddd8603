// Alias of kotlin.jvm.functions.Function0 under the shortened name the sources use (a = invoke).
package h5;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
