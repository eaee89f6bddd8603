// Stands in for an unidentified AndroidX callback interface under its shortened name: j(kind, value).
package t0;

public interface d_2 {
    void j(int kind, Object value);
}
