// Stands in for the Firebase Realtime Database's Node under its shortened name (getValue, q = getPriority,
// isEmpty); every snapshot.* node implements it.
package w3;

public interface s_2 extends snapshot.Node {
    Object getValue();

    s_2 q();

    boolean isEmpty();
}
