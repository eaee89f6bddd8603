// Alias of kotlinx.coroutines.flow.Flow under the name the sources use.
package flow;

public interface Flow extends kotlinx.coroutines.flow.Flow<Object> {
}
