// Alias of kotlin.jvm.functions.Function0 under the name the sources use.
package functions;

public interface Action extends kotlin.jvm.functions.Function0 {
}
