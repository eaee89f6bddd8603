// Alias of kotlinx.coroutines.flow.internal.ChannelFlow (a fusible flow) under the name the sources use.
package channels;

public interface ChannelFlow extends flow.Flow {
}
