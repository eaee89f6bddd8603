// Alias of kotlin.jvm.internal.Intrinsics (areEqual) under the name the sources use.
package i5;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
