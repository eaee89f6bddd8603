// Stands in for the Firebase Realtime Database Node (a snapshot value with children).
package snapshot;

public interface Node {
    Node getImmediateChild(ChildKey childKey);
}
