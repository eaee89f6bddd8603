// Stands in for an entry of an AndroidX listener list.
package listeners;

public class RegisteredListener {
}
