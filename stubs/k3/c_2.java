// Stands in for the Realtime Database's DatabaseException.
package k3;

public class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }

    public c_2(String message, Throwable cause) {
        super(message, cause);
    }
}
