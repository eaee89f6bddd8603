// Alias of kotlin.jvm.internal.MutablePropertyReference1Impl under the shortened name the sources use.
package i5;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class l_2 extends MutablePropertyReference1Impl implements KProperty {
    public l_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
