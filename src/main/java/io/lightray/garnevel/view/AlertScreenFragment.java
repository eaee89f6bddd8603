/*
 * Fills an alert screen from the prompt held in AppState.currentPrompt, which must be set before
 * this fragment opens. onViewCreated first binds the divider view through FragmentHelper. If no
 * prompt is present, it logs an AppException and navigates back. Otherwise it copies the prompt's
 * title, optional subtitle and footer, body and icon into the bound views, and the more button
 * gets its listener in either case.
 */
package io.lightray.garnevel.view;

import android.os.Bundle;
import android.view.View;

import app.ui2.ClickActionListener;
import prompt.PromptConfig;
import app.ui.feature.AppException;
import app.ui.feature.FragmentBindingDelegate;
import app.ui.binding.ImageItemBinding;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.PropertyReference1Impl;
import logging.ErrorLogger;
import kotlin.reflect.KProperty;
import androidx.appcompat.content.res.AppCompatResources;
import app.state.AppState;
import helpers.FragmentHelper;
import app.ui.AlertScreenBindingFunction;
import unnamed.AlertScreenClickListener;
import util.CollectionUtils;

public final class AlertScreenFragment extends Fragment {
    /**
     * Property metadata handed to the binding delegate on every get_binding call; index 0 is its
     * only entry.
     */
    public static final KProperty[] delegatedProperties = {
            new PropertyReference1Impl(AlertScreenFragment.class, "_binding",
                    "get_binding()Lio/lightray/garnevel/databinding/FragmentAlertScreenBinding;", 0)};
    public final FragmentBindingDelegate binding = CollectionUtils.viewBinding(this, AlertScreenBindingFunction.bindFunction);

    public AlertScreenFragment() {
        super(io.lightray.garnevel.R.layout.fragment_alert_screen);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Handed to FragmentHelper before the prompt is checked, so this runs even when the screen
        // is about to close.
        View safeArea = get_binding().dividerView;
        FragmentHelper.observeAndBindClick(this, safeArea);

        final PromptConfig config = (PromptConfig) AppState.currentPrompt;
        if (config == null) {
            ErrorLogger.log(new AppException("ERROR: AlertScreenConfiguration was null even though it's set right before opening the AlertFragment!"));
            FragmentHelper.navigateBack(this);
        } else {
            get_binding().authorText.setText(config.title);

            // A null subtitle or footer hides its view with GONE instead of leaving an empty line,
            // so the layout collapses that space.
            if (config.subtitle != null)
                get_binding().subtitleText.setText(config.subtitle);
            else
                get_binding().subtitleText.setVisibility(View.GONE);

            if (config.footer != null)
                get_binding().dateText.setText(config.footer);
            else
                get_binding().dateText.setVisibility(View.GONE);

            get_binding().titleText.setText(config.body);
            get_binding().titleText.setOnClickListener(new ClickActionListener(config, 6, this));
            // iconRes is resolved against the current context, which needs the fragment attached;
            // requireContext throws otherwise.
            get_binding().thumbImage.setImageDrawable(AppCompatResources.getDrawable(requireContext(), config.iconRes));
        }

        // Set outside the null branch, so the more button gets its listener in both cases,
        // including just after navigateBack.
        get_binding().moreButton.setOnClickListener(new AlertScreenClickListener(5, this));
    }

    public final ImageItemBinding get_binding() {
        return (ImageItemBinding) binding.getValue(this, delegatedProperties[0]);
    }
}
