// Stands in for an R8-outlined string concatenation (a + b + c) under the shortened name the sources use.
package e0;

public final class r0_2 {
    private r0_2() {
    }

    public static String l(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String t(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }
}
