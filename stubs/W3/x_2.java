// Alias of com.google.gson.ToNumberStrategy (number-to-number) under the shortened name the sources use.
package W3;

import com.google.gson.ToNumberStrategy;

public interface x_2 extends ToNumberStrategy {
}
