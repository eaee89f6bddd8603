/*
 * Holds the views of fragment_developer_mode as final fields, all passed in through the
 * constructor, and exposes the root layout through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_developer_mode (FragmentDeveloperModeBinding), made by
 * DeveloperModeBindingFunction; the arguments come in the order of their view ids.
 */
public final class DeveloperModeBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot.
     */
    public final ConstraintLayout rootView;
    public final View calibrationHint;
    public final View colorSwatch;
    public final TextView connectButton;
    public final TextView detailsText;
    public final TextView hiokiButton;
    public final TextView logsButton;
    public final TextView permissionButton;
    public final TextView proButton;
    public final TextView modelName;
    public final View previewCover;
    public final TabLayout tabLayout;
    public final TextView luxView;
    public final ImageView previewImage;
    public final View safeArea;
    public final View statusBar;
    public final TextView statusText;
    /**
     * A plain View, so only View methods such as setOnClickListener apply without a cast.
     */
    public final View resetCalButton;

    /**
     * Nine TextViews sit among the arguments: connectButton through modelName, luxView and
     * statusText. A swapped pair compiles and binds the wrong view, and nothing here checks for
     * null.
     */
    public DeveloperModeBinding(ConstraintLayout rootView, View calibrationHint, View colorSwatch, TextView connectButton,
            TextView detailsText, TextView hiokiButton, TextView logsButton, TextView permissionButton, TextView proButton,
            TextView modelName, View previewCover, TabLayout tabLayout, TextView luxView, ImageView previewImage, View safeArea,
            View statusBar, TextView statusText, View resetCalButton) {
        this.rootView = rootView;
        this.calibrationHint = calibrationHint;
        this.colorSwatch = colorSwatch;
        this.connectButton = connectButton;
        this.detailsText = detailsText;
        this.hiokiButton = hiokiButton;
        this.logsButton = logsButton;
        this.permissionButton = permissionButton;
        this.proButton = proButton;
        this.modelName = modelName;
        this.previewCover = previewCover;
        this.tabLayout = tabLayout;
        this.luxView = luxView;
        this.previewImage = previewImage;
        this.safeArea = safeArea;
        this.statusBar = statusBar;
        this.statusText = statusText;
        this.resetCalButton = resetCalButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns rootView as a ConstraintLayout, so callers need no cast.
        return rootView;
    }
}
