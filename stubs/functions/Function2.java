// Alias of kotlin.jvm.functions.Function2 under the name the sources use.
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
