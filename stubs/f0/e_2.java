// Alias of androidx.fragment.app.strictmode.Violation under the shortened name the sources use.
package f0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;

public class e_2 extends Violation {
    public e_2(Fragment fragment, String message) {
        super(fragment, message);
    }
}
