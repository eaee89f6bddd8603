// Alias of kotlin.math.Constants (package-private in the stdlib) under the shortened name the sources use: a = LN2.
package k5;

public final class a_2 {
    public static final double a = Math.log(2.0);

    private a_2() {
    }
}
