/*
 * Holds a ConstraintLayout root with a close button, a divider, a content LinearLayout and a
 * nested TabsBinding row, whose own views are reached through itemRow.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {
    public final ImageButton closeButton;
    public final LinearLayout contentRow;
    public final View dividerView;
    public final ConstraintLayout rootView;
    public final TabsBinding itemRow;

    /**
     * Arguments are stored by position: the plain View becomes dividerView and the LinearLayout
     * becomes contentRow.
     */
    public ToolbarBinding(ConstraintLayout constraintLayout, ImageButton imageButton, View view, LinearLayout linearLayout, TabsBinding tabsBinding) {
        rootView = constraintLayout;
        closeButton = imageButton;
        dividerView = view;
        contentRow = linearLayout;
        itemRow = tabsBinding;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
