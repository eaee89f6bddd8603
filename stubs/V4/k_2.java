// Alias of kotlin.Unit under the shortened name the sources use (a = INSTANCE); Java callers hold it
// under this type, so it is its own singleton, printed as kotlin.Unit is.
package V4;

public class k_2 {
    public static final k_2 a = new k_2();

    protected k_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
