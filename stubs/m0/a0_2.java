// Stands in for androidx.navigation.NavigatorProvider under its shortened name, with its companion's cache
// b (navigator class -> @Navigator.Name value), which is private in the served library.
package m0;

import java.util.HashMap;
import java.util.Map;

import androidx.navigation.NavigatorProvider;

public class a0_2 extends NavigatorProvider {
    public static final Map<Class<?>, String> b = new HashMap<>();
}
