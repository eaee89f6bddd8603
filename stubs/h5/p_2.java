// Alias of kotlin.jvm.functions.Function2 under the shortened name the sources use (g = invoke).
package h5;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
    Object g(Object p1, Object p2);

    // A suspend lambda's second argument is its continuation; callers of g cast it to Y4.e_2.
    @Override
    default Object invoke(Object p1, Object p2) {
        return g(p1, p2 instanceof kotlin.coroutines.Continuation ? Y4.e_2.of((kotlin.coroutines.Continuation) p2) : p2);
    }
}
