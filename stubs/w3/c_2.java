// Stands in for the Realtime Database's ChildKey under its shortened name (snapshot.ChildKey extends it).
package w3;

/**
 * Equality here is object identity, unlike the real ChildKey, which treats two keys with the same
 * string as equal.
 */
public class c_2 {
    public final String key;

    public c_2(String key) {
        this.key = key;
    }
}
