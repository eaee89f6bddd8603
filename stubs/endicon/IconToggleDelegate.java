// Stands in for Material's clear-text EndIconDelegate: shows or hides the end icon.
package endicon;

import android.view.View;

public class IconToggleDelegate {
    public final View endIcon;

    public IconToggleDelegate(View endIcon) {
        this.endIcon = endIcon;
    }

    public void setIconVisible(boolean visible) {
        endIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
