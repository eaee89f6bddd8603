// Stands in for Play Core's AppUpdateManager provider (a = get).
package e2;

public final class c_2 {
    private final Object manager;

    public c_2(Object manager) {
        this.manager = manager;
    }

    public Object a() {
        return manager;
    }
}
