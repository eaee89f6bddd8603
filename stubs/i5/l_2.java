// Alias of kotlin.jvm.internal.MutablePropertyReference1Impl under the shortened name the sources use.
package i5;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class l_2 extends MutablePropertyReference1Impl implements p5.g_2 {
    public l_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
