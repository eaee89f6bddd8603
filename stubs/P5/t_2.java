// Alias of okio.Source under the shortened name the copied OkHttp internals use.
package P5;

public interface t_2 extends okio.Source {
}
