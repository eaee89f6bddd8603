// Stands in for okhttp3.OkHttpClient as the copied connect step reads it
// (M = ping interval ms, r = retry on connection failure).
package C5;

public final class v_2 {
    public int M;
    public boolean r = true;
}
