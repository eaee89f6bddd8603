// Stands in for androidx.navigation.NavArgs under its shortened name.
package m0;

import androidx.navigation.NavArgs;

public interface h_2 extends NavArgs {
}
