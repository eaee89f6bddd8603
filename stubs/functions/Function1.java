// Alias of kotlin.jvm.functions.Function1 under the name the sources use.
package functions;

public interface Function1 extends kotlin.jvm.functions.Function1 {
}
