// Stands in for the Firebase Realtime Database's Node (getValue, q = getPriority, isEmpty).
package w3;

public interface s_2 {
    Object getValue();

    s_2 q();

    boolean isEmpty();
}
