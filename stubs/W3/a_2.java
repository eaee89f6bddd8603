// Alias of com.google.gson.FieldNamingStrategy under the shortened name the sources use.
package W3;

import com.google.gson.FieldNamingStrategy;

public interface a_2 extends FieldNamingStrategy {
}
