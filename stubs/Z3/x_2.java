// Alias of com.google.gson.TypeAdapterFactory under the shortened name the sources use.
package Z3;

import com.google.gson.TypeAdapterFactory;

public interface x_2 extends TypeAdapterFactory {
}
