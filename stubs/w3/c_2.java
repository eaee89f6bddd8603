// Stands in for the Realtime Database's ChildKey.
package w3;

public final class c_2 {
    public final String key;

    public c_2(String key) {
        this.key = key;
    }
}
