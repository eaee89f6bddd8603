// Alias of com.google.gson.JsonElement under the shortened name the sources use; toJson() gives the real element.
package W3;

import com.google.gson.JsonElement;

public abstract class q_2 {
    public abstract JsonElement toJson();
}
