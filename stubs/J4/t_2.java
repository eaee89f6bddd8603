// Alias of androidx.navigation.fragment.NavHostFragment.findNavController (navigation-fragment's
// Fragment.findNavController) under the shortened name the sources use (f).
package J4;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class t_2 {
    private t_2() {
    }

    public static NavController f(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
