// Alias of kotlin.sequences.Sequence under the shortened name the sources use.
package q5;

import kotlin.sequences.Sequence;

public interface h_2 extends Sequence<Object> {
}
