// Stands in for Material's DropdownMenuEndIconDelegate: the dropdown's text view, its shown flag and the
// end icon that turns with it.
package endicon;

import android.view.View;
import android.widget.AutoCompleteTextView;

public class DropdownIconDelegate {
    public final AutoCompleteTextView textView;
    public final View endIcon;
    public boolean dropdownShown;

    public DropdownIconDelegate(AutoCompleteTextView textView, View endIcon) {
        this.textView = textView;
        this.endIcon = endIcon;
    }

    public void updateIcon(boolean shown) {
        endIcon.setRotation(shown ? 180f : 0f);
    }
}
