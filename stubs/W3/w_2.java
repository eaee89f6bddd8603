// Alias of com.google.gson.ToNumberStrategy (object-to-number) under the shortened name the sources use.
package W3;

import com.google.gson.ToNumberStrategy;

public interface w_2 extends ToNumberStrategy {
}
