// Alias of androidx.core.util.Consumer under the name the sources use.
package util;

public interface ResultConsumer extends androidx.core.util.Consumer<Object> {
}
