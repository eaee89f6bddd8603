// Stands in for okhttp3.ResponseBody.
package C5;

public abstract class C_2 {
}
