// Stands in for androidx.navigation.NavDirections under a renamed name.
package navigation;

import androidx.navigation.NavDirections;

public interface Directions extends NavDirections {
}
