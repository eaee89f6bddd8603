// Stands in for the Firebase ComponentFactory (creates a component from its container).
package V2;

public interface e_2 {
    Object a(c_2 container);
}
