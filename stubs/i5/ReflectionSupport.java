// Alias of kotlin.jvm.internal.Reflection (its factory) under the name the sources use.
package i5;

import kotlin.jvm.internal.ReflectionFactory;

public final class ReflectionSupport {
    public static final ReflectionFactory factory = u_2.a;

    private ReflectionSupport() {
    }
}
