// Alias of okio.Sink under the shortened name the copied OkHttp internals use.
package P5;

public interface s_2 extends okio.Sink {
}
