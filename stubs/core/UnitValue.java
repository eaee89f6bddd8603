// Alias of kotlin.Unit under the name the sources use; its observers (MainFragmentAction) cast the
// posted value to V4.k_2, so it is that singleton.
package core;

public final class UnitValue {
    public static final V4.k_2 INSTANCE = V4.k_2.a;

    private UnitValue() {
    }
}
