/*
 * Builds a four-page pager of diffuser instructions. Each page is a DiffuserInfoState holding a
 * title, step text, details text and image read from resources. The first three pages use the
 * remove-cover title and the last uses the insert-cover title. The list feeds a CalibrationAdapter
 * on a horizontal ViewPager2, a TabPagerMediator joins the tab layout to that pager, and a
 * page-change callback holding the fragment is registered. Listeners on the next and back buttons
 * are tagged 0 and 1.
 */
package io.lightray.garnevel.diffuser;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import androidx.core.content.ContextCompat;

import app.ui.binding.DiffuserInstructionsBinding;

import app.diffuser.ui.DiffuserInfoState;
import app.diffuser.ui.DiffuserInstructionsBinder;
import app.diffuser.ui.DiffuserInstructionsClickListener;

import util.CollectionUtils;

import app.diffuser.ui.InstructionsPageCallback;

import app.ui.feature.FragmentBindingDelegate;

import Z1.TabPagerMediator;

import helpers.FragmentHelper;

import com.google.android.material.tabs.TabLayout;

import androidx.fragment.app.Fragment;

import pager.TabConfig;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;

import io.lightray.garnevel.R;

import java.util.List;

import app.ui3.AppUtils;

import kotlin.reflect.KProperty;

import app.calibration.ui.CalibrationAdapter;

public final class DiffuserInstructionsFragment extends Fragment {
    public final FragmentBindingDelegate binding = CollectionUtils.viewBinding(this, DiffuserInstructionsBinder.BINDER);
    public static final KProperty[] PROPERTIES, delegatedProperties;

    public DiffuserInstructionsFragment() {
        super(R.layout.fragment_diffuser_instructions);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        View safeArea = getBinding().safeArea;
        Intrinsics.checkNotNullExpressionValue(safeArea, "safeArea");
        FragmentHelper.applySafeArea(this, safeArea);
        // The array length fixes the page count; adding a step means raising this size and filling
        // the new slot, which otherwise stays null.
        DiffuserInfoState[] instructions = new DiffuserInfoState[4];
        Context context = requireContext();
        // The first three pages share this title; only their step text, details and image differ.
        String firstTitle = context.getString(R.string.remove_diffuser_cover);
        Intrinsics.checkNotNullExpressionValue(firstTitle, "getString(...)");
        String firstText = context.getString(R.string.diffuser_step_1);
        Intrinsics.checkNotNullExpressionValue(firstText, "getString(...)");
        String firstDetails = context.getString(R.string.diffuser_step_1_details);
        Intrinsics.checkNotNullExpressionValue(firstDetails, "getString(...)");
        // ContextCompat.getDrawable may return null, and the result goes into the state as it is.
        Drawable firstImage = ContextCompat.getDrawable(context, R.drawable.img_diffuser_step_1);
        instructions[0] = new DiffuserInfoState(firstTitle, firstText, firstDetails, firstImage);
        String secondTitle = context.getString(R.string.remove_diffuser_cover);
        Intrinsics.checkNotNullExpressionValue(secondTitle, "getString(...)");
        String secondText = context.getString(R.string.diffuser_step_2);
        Intrinsics.checkNotNullExpressionValue(secondText, "getString(...)");
        String secondDetails = context.getString(R.string.diffuser_step_2_details);
        Intrinsics.checkNotNullExpressionValue(secondDetails, "getString(...)");
        Drawable secondImage = ContextCompat.getDrawable(context, R.drawable.img_diffuser_step_2);
        instructions[1] = new DiffuserInfoState(secondTitle, secondText, secondDetails, secondImage);
        String thirdTitle = context.getString(R.string.remove_diffuser_cover);
        Intrinsics.checkNotNullExpressionValue(thirdTitle, "getString(...)");
        String thirdText = context.getString(R.string.diffuser_step_3);
        Intrinsics.checkNotNullExpressionValue(thirdText, "getString(...)");
        String thirdDetails = context.getString(R.string.diffuser_step_3_details);
        Intrinsics.checkNotNullExpressionValue(thirdDetails, "getString(...)");
        Drawable thirdImage = ContextCompat.getDrawable(context, R.drawable.img_diffuser_step_3);
        instructions[2] = new DiffuserInfoState(thirdTitle, thirdText, thirdDetails, thirdImage);
        // The last page switches to the insert-cover title.
        String fourthTitle = context.getString(R.string.insert_diffuser_cover);
        Intrinsics.checkNotNullExpressionValue(fourthTitle, "getString(...)");
        String fourthText = context.getString(R.string.diffuser_step_4);
        Intrinsics.checkNotNullExpressionValue(fourthText, "getString(...)");
        String fourthDetails = context.getString(R.string.diffuser_step_4_details);
        Intrinsics.checkNotNullExpressionValue(fourthDetails, "getString(...)");
        Drawable fourthImage = ContextCompat.getDrawable(context, R.drawable.img_diffuser_step_4);
        instructions[3] = new DiffuserInfoState(fourthTitle, fourthText, fourthDetails, fourthImage);
        // Pages keep array order, so index 0 is step 1 and index 3 is step 4.
        List instructionList = AppUtils.listOf(instructions);
        CalibrationAdapter adapter = new CalibrationAdapter(1, instructionList);
        // The adapter is set on the pager before the mediator and callback are attached to it.
        getBinding().viewPager.setAdapter(adapter);
        // 0 is ViewPager2.ORIENTATION_HORIZONTAL, so pages move sideways.
        getBinding().viewPager.setOrientation(0);
        DiffuserInstructionsBinding tabBinding = getBinding();
        DiffuserInstructionsBinding pagerBinding = getBinding();
        TabConfig strategy = new TabConfig(14);
        TabLayout tabLayout = tabBinding.tabLayout;
        ViewPager2 viewPager = pagerBinding.viewPager;
        // The tab layout, the pager and a TabConfig built from 14 are passed together, and attach
        // is called at once.
        new TabPagerMediator(tabLayout, viewPager, strategy).attach();
        DiffuserInstructionsBinding callbackBinding = getBinding();
        InstructionsPageCallback pageCallback = new InstructionsPageCallback(this);
        // The callback holds this fragment and is registered only after the adapter and mediator
        // are in place.
        callbackBinding.viewPager.registerOnPageChangeCallback(pageCallback);
        // Tag 0 marks next and tag 1 marks back in the shared listener class.
        getBinding().nextButton.setOnClickListener(new DiffuserInstructionsClickListener(this, 0));
        getBinding().backButton.setOnClickListener(new DiffuserInstructionsClickListener(this, 1));
    }

    public final DiffuserInstructionsBinding getBinding() {
        KProperty property = PROPERTIES[0];
        DiffuserInstructionsBinding result = (DiffuserInstructionsBinding) binding.getValue(this, property);
        // Throws when the delegate has no binding instead of returning null.
        Intrinsics.checkNotNull(result);
        return result;
    }

    static {
        // Property reference used only as the key for the binding delegate.
        PropertyReference1Impl reference = new PropertyReference1Impl(DiffuserInstructionsFragment.class, "_binding",
                "get_binding()Lio/lightray/garnevel/databinding/FragmentDiffuserInstructionsBinding;", 0);
        delegatedProperties = PROPERTIES = new KProperty[]{reference};
    }
}
