/*
 * Finds two required TextViews inside a LinearLayout row and wraps them. bind stops at the first
 * missing child and throws, so a binding returned by bind holds both views.
 */
package app.ui.binding;

import io.lightray.garnevel.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LinearTextPairBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView statusText;
    public final TextView labelText;

    /**
     * The titleText argument is stored as statusText, and valueText is stored as labelText.
     */
    public LinearTextPairBinding(LinearLayout linearLayout, TextView titleText, TextView valueText) {
        this.rootView = linearLayout;
        this.statusText = titleText;
        this.labelText = valueText;
    }

    public static LinearTextPairBinding bind(View view) {
        // id is updated before each lookup, so on failure it names the view that was missing. For
        // example, if checkText exists but rowTitle does not, the message ends with rowTitle's
        // resource name.
        int id = R.id.checkText;
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.checkText);
        if (titleText != null) {
            id = R.id.rowTitle;
            TextView valueText = (TextView) ViewBindings.findChildViewById(view, R.id.rowTitle);
            if (valueText != null) {
                // The cast requires the passed view itself to be a LinearLayout; any other type
                // throws ClassCastException.
                return new LinearTextPairBinding((LinearLayout) view, titleText, valueText);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
