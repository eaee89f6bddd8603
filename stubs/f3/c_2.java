// Stands in for Play Core's built app-update component (g = the AppUpdateManager provider).
package f3;

public final class c_2 {
    public final Object g;

    public c_2(Object g) {
        this.g = g;
    }
}
