// Alias of kotlin.Unit under the name the sources use; Java callers hold it under this type.
package stdlib;

public final class Unit extends V4.k_2 {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
