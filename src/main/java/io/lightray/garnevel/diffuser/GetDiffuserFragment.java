/*
 * Builds a comparison screen with a header card and a footer card, and fills eight rows with a
 * status mark and a label string. onViewCreated reads GetDiffuserState from the navigation
 * arguments through viewModel$delegate. If its layoutSwapped flag is set, the cards are reordered
 * inside listLayout before the rows are filled. The method then logs a display event and attaches
 * three click listeners. All view access goes through getBinding, which uses the property stored
 * in the static block.
 */
package io.lightray.garnevel.diffuser;

import io.lightray.garnevel.R;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import app.diffuser.ui.GetDiffuserBindingFactory;
import app.diffuser.ui.GetDiffuserClickListener;
import app.diffuser.ui.GetDiffuserState;
import app.garnevel.AnalyticsHolder;
import helpers.FragmentHelper;
import app.ui.binding.NestedLayoutBinding;
import app.ui.feature.FragmentBindingDelegate;

import util.CollectionUtils;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.PropertyReference1Impl;

import androidx.navigation.NavArgsLazy;

import kotlin.reflect.KProperty;

import app.calibration.ui.ArgumentsProvider;

public final class GetDiffuserFragment extends Fragment {

    public static final KProperty[] bindingProperties;
    /**
     * View-binding delegate built from GetDiffuserBindingFactory.FACTORY; it is read only through
     * getBinding.
     */
    public final FragmentBindingDelegate binding = CollectionUtils.viewBinding(this, GetDiffuserBindingFactory.FACTORY);
    /**
     * Builds GetDiffuserState lazily from the argument bundle that ArgumentsProvider supplies. The
     * work happens on the first getValue call, so that call must come after the fragment's
     * arguments are set.
     */
    public final NavArgsLazy viewModel$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(GetDiffuserState.class), new ArgumentsProvider(1, this));


    public GetDiffuserFragment() {
        super(R.layout.fragment_get_diffuser);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        View safeArea = getBinding().dividerTop;
        Intrinsics.checkNotNullExpressionValue(safeArea, "safeArea");
        FragmentHelper.observeAndBindClick(this, safeArea);
        ConstraintLayout accessoryCard = getBinding().headerLayout;
        Intrinsics.checkNotNullExpressionValue(accessoryCard, "accessoryCard");
        CollectionUtils.resetBounds(accessoryCard);
        ConstraintLayout paperCard = getBinding().footerLayout;
        Intrinsics.checkNotNullExpressionValue(paperCard, "paperCard");
        CollectionUtils.resetBounds(paperCard);
        // Removes headerLayout, dividerBottom and footerLayout from listLayout, then appends them
        // back in the order footerLayout, dividerBottom, headerLayout. Any other children of
        // listLayout keep their place ahead of these three. All three are removed first because
        // addView throws if a view still has a parent.
        if (((GetDiffuserState) this.viewModel$delegate.getValue()).layoutSwapped) {
            // Move the paper card and its divider in front of the accessory card
            NestedLayoutBinding binding = getBinding();
            ConstraintLayout removedAccessoryCard = getBinding().headerLayout;
            binding.listLayout.removeView(removedAccessoryCard);
            NestedLayoutBinding binding1 = getBinding();
            View removedDividerBottom = getBinding().dividerBottom;
            binding1.listLayout.removeView(removedDividerBottom);
            NestedLayoutBinding binding2 = getBinding();
            ConstraintLayout removedPaperCard = getBinding().footerLayout;
            binding2.listLayout.removeView(removedPaperCard);
            NestedLayoutBinding binding3 = getBinding();
            ConstraintLayout addedPaperCard = getBinding().footerLayout;
            binding3.listLayout.addView(addedPaperCard);
            NestedLayoutBinding binding4 = getBinding();
            View addedDividerBottom = getBinding().dividerBottom;
            binding4.listLayout.addView(addedDividerBottom);
            NestedLayoutBinding binding5 = getBinding();
            ConstraintLayout addedAccessoryCard = getBinding().headerLayout;
            binding5.listLayout.addView(addedAccessoryCard);
        }

        // The four upper rows all get a check mark. Of the four footer rows, the first three get a
        // cross and the last gets a check mark, each with its own label string.
        getBinding().firstRow.statusText.setText("✅");
        getBinding().firstRow.labelText.setText(this.getString(R.string.accessory_pro_1));
        getBinding().secondRow.statusText.setText("✅");
        getBinding().secondRow.labelText.setText(this.getString(R.string.accessory_pro_2));
        getBinding().thirdRow.statusText.setText("✅");
        getBinding().thirdRow.labelText.setText(this.getString(R.string.accessory_pro_3));
        getBinding().fourthRow.statusText.setText("✅");
        getBinding().fourthRow.labelText.setText(this.getString(R.string.accessory_pro_4));
        getBinding().footerRowOne.statusText.setText("❌");
        getBinding().footerRowOne.labelText.setText(this.getString(R.string.paper_con_1));
        getBinding().footerRowTwo.statusText.setText("❌");
        getBinding().footerRowTwo.labelText.setText(this.getString(R.string.paper_con_2));
        getBinding().footerRowThree.statusText.setText("❌");
        getBinding().footerRowThree.labelText.setText(this.getString(R.string.paper_con_3));
        getBinding().footerRowFour.statusText.setText("✅");
        getBinding().footerRowFour.labelText.setText(this.getString(R.string.paper_pro_1));


        // Logged once per view creation, so coming back to this screen with a new view logs the
        // event again.
        AnalyticsHolder.logger.logEvent("Get Diffuser Screen displayed");

        NestedLayoutBinding binding = getBinding();
        // Listener indices are 0 for actionButton, 1 for titleText and 2 for captionText, with a
        // separate instance for each view.
        GetDiffuserClickListener listener = new GetDiffuserClickListener(this, 0);
        binding.actionButton.setOnClickListener(listener);

        NestedLayoutBinding binding1 = getBinding();
        GetDiffuserClickListener listener1 = new GetDiffuserClickListener(this, 1);
        binding1.titleText.setOnClickListener(listener1);

        NestedLayoutBinding binding2 = getBinding();
        GetDiffuserClickListener listener2 = new GetDiffuserClickListener(this, 2);
        binding2.captionText.setOnClickListener(listener2);
    }

    public final NestedLayoutBinding getBinding() {
        KProperty property = bindingProperties[0];
        // Looks up the binding through the delegate with the stored property. A null result throws
        // here rather than reaching callers.
        NestedLayoutBinding binding = (NestedLayoutBinding) this.binding.getValue(this, property);
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    static {
        PropertyReference1Impl reference = new PropertyReference1Impl(GetDiffuserFragment.class, "_binding",
                "get_binding()Lio/lightray/garnevel/databinding/FragmentGetDiffuserBinding;", 0);
        // Single-element array; getBinding always reads index 0.
        bindingProperties = new KProperty[]{reference};
    }

}
