// Stands in for androidx.fragment's SpecialEffectsController: its pending operations.
package effects;

import java.util.ArrayList;
import java.util.List;

public class OperationsHolder {
    public final List pending = new ArrayList<>();
}
