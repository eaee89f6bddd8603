// Alias of kotlin.jvm.internal.PropertyReference1Impl under the shortened name the sources use;
// the property name is read from the getter signature ("get_binding()..." -> "_binding").
package i5;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;

public class o_2 extends PropertyReference1Impl implements KProperty {
    public o_2(Class owner, String signature) {
        super(owner, nameOf(signature), signature, 0);
    }

    static String nameOf(String signature) {
        String getter = signature.substring(0, signature.indexOf('('));
        String name = getter.startsWith("get") ? getter.substring(3) : getter;
        return name.isEmpty() ? getter : Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }
}
