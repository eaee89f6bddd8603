// Stands in for okhttp3.Interceptor (a = intercept).
package C5;

public interface s_2 {
    A_2 a(H5.f_2 chain);
}
