/*
 * Builds a store screen listing every preset group of LightPresets, with one row per group and one
 * entry per light mode inside it. The navigation trigger is logged, mapped from "button" to
 * "LED_FS", and passed to the TopItemFilter comparator that orders the groups. Rows and entries
 * are inflated and bound by hand, looking up each child view by id, and a missing view throws
 * NullPointerException naming that id. Each mode's status LiveData drives a
 * LightSourceDisplayUpdater holding the entry and row bindings and the shared topItem, so later
 * display changes come from those observers rather than from this method.
 */
package io.lightray.garnevel.view;

import io.lightray.garnevel.R;

import android.view.LayoutInflater;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.ContextCompat;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import app.calibration.ui.ArgumentsProvider;
import app.ui.feature.FragmentBindingDelegate;
import app.ui.binding.ToolbarBinding;
import app.ui.binding.SettingsCalibrationRowBinding;
import app.ui.binding.TabsBinding;
import androidx.fragment.app.Fragment;
import filters.TopItemFilter;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import androidx.navigation.NavArgsLazy;
import observers.LiveDataObserver;
import kotlin.reflect.KProperty;
import presets.LightMode;
import presets.LightPresets;
import presets.PresetGroup;
import helpers.FragmentHelper;
import androidx.viewbinding.ViewBindings;
import app.garnevel.AnalyticsHolder;
import app.ui.LightSourceDisplayUpdater;
import ui.StoreBindingFunction;
import app.ui.StoreClickListener;
import ui.StoreFragmentArgs;
import util.CollectionUtils;

import java.util.List;

public final class StoreFragment extends Fragment {
    public static final KProperty[] delegatedProperties = {
            new PropertyReference1Impl(StoreFragment.class, "_binding",
                    "get_binding()Lio/lightray/garnevel/databinding/FragmentStoreBinding;", 0)};
    public final FragmentBindingDelegate binding = CollectionUtils.viewBinding(this, StoreBindingFunction.bindFunction);
    /**
     * Navigation arguments carrying the trigger, resolved lazily on the first getValue call.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(StoreFragmentArgs.class), new ArgumentsProvider(3, this));

    public StoreFragment() {
        super(io.lightray.garnevel.R.layout.fragment_store);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View safeArea = get_binding().dividerView;
        FragmentHelper.observeAndBindClick(this, safeArea);

        // Logs the raw trigger, before the "button" mapping below.
        AnalyticsHolder.logger.logEvent("Show Store", CollectionUtils.toParams(new Pair("Trigger Product", ((StoreFragmentArgs) viewModel.getValue()).trigger)));

        // Clears rows left from an earlier view, so a recreated view does not show every group
        // twice.
        get_binding().contentRow.removeAllViewsInLayout();
        // topItem.element holds the trigger after the "button" mapping. The same topItem is shared with
        // every LightSourceDisplayUpdater created below.
        Ref.ObjectRef topItem = new Ref.ObjectRef();
        // Boxed in a Ref.ObjectRef so the observers can share it; calling "button".equals on the
        // literal also copes with a null trigger.
        topItem.element = ((StoreFragmentArgs) viewModel.getValue()).trigger;
        // The "button" trigger is handled as the LED_FS group
        if ("button".equals(topItem.element)) {
            topItem.element = "LED_FS";
        }
        String topItemString = (String) topItem.element;

        // sortedWith returns a new list, so LightPresets.presetGroups keeps its own order and only
        // the display order changes.
        for (PresetGroup group : (List<PresetGroup>) CollectionsKt.sortedWith((Iterable) LightPresets.presetGroups, new TopItemFilter(5, topItemString))) {
            // The fragment creates its inflater once and keeps it. Later rows and entries then reuse it.
            LayoutInflater inflater = getLayoutInflater();
            // Inflated with no parent and added to contentRow only after all its child views are
            // found.
            View rowView = inflater.inflate(io.lightray.garnevel.R.layout.item_settings_calibration_row, null, false);

            // Each child view is looked up in turn; the first missing one fails the binding
            int missingId = R.id.groupIcon;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rowView, R.id.groupIcon);
            if (iconView != null) {
                missingId = R.id.groupContent;
                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rowView, R.id.groupContent);
                if (contentLayout != null) {
                    missingId = R.id.groupItems;
                    LinearLayout itemsLayout = (LinearLayout) ViewBindings.findChildViewById(rowView, R.id.groupItems);
                    if (itemsLayout != null) {
                        missingId = R.id.summaryText;
                        TextView summaryView = (TextView) ViewBindings.findChildViewById(rowView, R.id.summaryText);
                        if (summaryView != null) {
                            missingId = R.id.titleText;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(rowView, R.id.titleText);
                            if (titleView != null) {
                                ConstraintLayout rowRoot = (ConstraintLayout) rowView;
                                SettingsCalibrationRowBinding rowBinding = new SettingsCalibrationRowBinding(rowRoot, iconView, contentLayout, itemsLayout, summaryView, titleView, 0);
                                titleView.setText(getString(group.titleRes));
                                summaryView.setText(getString(group.summaryRes));
                                // Every row starts with the group's off icon; later changes are
                                // left to the status observers.
                                iconView.setImageDrawable(group.offIcon);
                                CollectionUtils.setupRow(contentLayout);

                                List<LightMode> modes = group.modes;
                                // Counts the entries added so far, so the divider after the last
                                // entry can be skipped.
                                int i = 0;

                                // Add an entry for each mode of the group
                                for (LightMode mode : modes) {
                                    LayoutInflater itemInflater = getLayoutInflater();
                                    View itemView = itemInflater.inflate(io.lightray.garnevel.R.layout.item_select_language, null, false);
                                    // The same stepwise lookup as for the row, here across the
                                    // four entry views.
                                    int missingItemId = R.id.entryButton;
                                    TextView descriptionText = (TextView) ViewBindings.findChildViewById(itemView, R.id.entryButton);
                                    if (descriptionText != null) {
                                        missingItemId = R.id.entryContent;
                                        TextView detailText = (TextView) ViewBindings.findChildViewById(itemView, R.id.entryContent);
                                        if (detailText != null) {
                                            missingItemId = R.id.entryLabel;
                                            TextView labelText = (TextView) ViewBindings.findChildViewById(itemView, R.id.entryLabel);
                                            if (labelText != null) {
                                                missingItemId = R.id.entryValue;
                                                TextView valueText = (TextView) ViewBindings.findChildViewById(itemView, R.id.entryValue);
                                                if (valueText != null) {
                                                    ConstraintLayout itemRoot = (ConstraintLayout) itemView;
                                                    TabsBinding entryBinding = new TabsBinding(itemRoot, descriptionText, detailText, labelText, valueText);
                                                    labelText.setText(getString(mode.nameRes));
                                                    labelText.setTextColor(mode.labelColor);
                                                    // Each mode's status is observed with the view
                                                    // lifecycle owner. The observer receives the entry and row
                                                    // bindings, the mode, the group and the shared
                                                    // topItem.
                                                    mode.status.observe(getViewLifecycleOwner(), new LiveDataObserver(10, new LightSourceDisplayUpdater(entryBinding, mode, topItem, this, rowBinding, group)));
                                                    LinearLayout itemsContainer = rowBinding.itemsContainer;
                                                    itemsContainer.addView(itemRoot);

                                                    // Add a divider after each item except the last
                                                    if (i != modes.size() - 1) {
                                                        itemsContainer.addView(View.inflate(requireContext(), io.lightray.garnevel.R.layout.item_calibration_divider, null));
                                                    }
                                                    i += 1;
                                                    // Moves on to the next mode; the throw below is
                                                    // reached only when an entry lookup returned null.
                                                    continue;
                                                }
                                            }
                                        }
                                    }
                                    throw new NullPointerException("Missing required view with ID: "
                                            .concat(itemView.getResources().getResourceName(missingItemId)));
                                }

                                // The row joins the screen only after all its entries are in
                                // place.
                                get_binding().contentRow.addView(rowBinding.rootView);
                                // Moves on to the next group, bypassing the row's throw.
                                continue;
                            }
                        }
                    }
                }
            }
            // Reached only when a row lookup failed; getResourceName turns the id into its full
            // resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(rowView.getResources().getResourceName(missingId)));
        }

        // Learn more row
        ConstraintLayout root = get_binding().itemRow.rootView;
        CollectionUtils.setupRow(root);
        ((ImageView) get_binding().itemRow.dividerView).setImageDrawable(ContextCompat.getDrawable(requireContext(), io.lightray.garnevel.R.drawable.ic_settings_show_user_guide));
        get_binding().itemRow.labelView.setText(getString(io.lightray.garnevel.R.string.learn_more));
        // The learn-more row and the close button tell their actions apart only by the second
        // argument of StoreClickListener.
        get_binding().itemRow.rootView.setOnClickListener(new StoreClickListener(this, 0));

        get_binding().closeButton.setOnClickListener(new StoreClickListener(this, 1));
    }

    public final ToolbarBinding get_binding() {
        return (ToolbarBinding) binding.getValue(this, delegatedProperties[0]);
    }
}
