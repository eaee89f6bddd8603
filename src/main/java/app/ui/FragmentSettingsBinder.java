package app.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.SettingsBinding;
import app.ui.binding.SettingsCalibrationRowBinding;
import app.ui.binding.TabsBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;

/**
 * Function object for the settings binding's bind step. invoke takes the inflated root view and
 * returns a SettingsBinding, or throws naming the first required view it could not find.
 */
public final class FragmentSettingsBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance. Arity 1 matches the single View that invoke accepts.
     */
    public static final FragmentSettingsBinder BINDER = new FragmentSettingsBinder(1, SettingsBinding.class, "bind", "bind(Landroid/view/View;)Lio/lightray/garnevel/databinding/FragmentSettingsBinding;", 0);

    // Binds the settings layout; the first required view that is missing aborts with its resource name.
    @Override
    public final Object invoke(Object obj) {
        View rootView = (View) obj;
        Intrinsics.checkNotNullParameter(rootView, "p0");
        // missingId is set just before each lookup, so a failed lookup leaves its own ID here for
        // the message at the end of the method.
        int missingId = 2131361856;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131361856);
        // Every failure under this label breaks out, or falls through, to the final throw, which
        // resolves missingId through the root view's resources.
        missing: {
            if (imageView != null) {
                missingId = 2131361857;
                View includeView = ViewBindings.findChildViewById(rootView, 2131361857);
                if (includeView != null) {
                // An include's root is handed to TabsBinding.bindCompact, so views inside that
                // include are checked there rather than here.
                TabsBinding tabsBinding = TabsBinding.bindCompact(includeView);
                missingId = 2131361923;
                View childView = ViewBindings.findChildViewById(rootView, 2131361923);
                if (childView != null) {
                missingId = 2131361924;
                // Some views are only checked for presence and are not kept. They are still
                // required: if one is removed from the layout, bind throws.
                if ((ImageView) ViewBindings.findChildViewById(rootView, 2131361924) != null) {
                missingId = 2131361927;
                SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(rootView, 2131361927);
                if (switchMaterial != null) {
                missingId = 2131361928;
                if ((TextView) ViewBindings.findChildViewById(rootView, 2131361928) != null) {
                missingId = 2131361970;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131361970);
                if (linearLayout != null) {
                missingId = 2131361992;
                View includeView2 = ViewBindings.findChildViewById(rootView, 2131361992);
                if (includeView2 != null) {
                TabsBinding tabsBinding2 = TabsBinding.bindCompact(includeView2);
                missingId = 2131361993;
                if ((TextView) ViewBindings.findChildViewById(rootView, 2131361993) != null) {
                missingId = 2131362025;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, 2131362025);
                if (imageButton != null) {
                missingId = 2131362040;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131362040);
                if (textView != null) {
                missingId = 2131362042;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362042);
                if (constraintLayout != null) {
                missingId = 2131362043;
                if ((ImageView) ViewBindings.findChildViewById(rootView, 2131362043) != null) {
                missingId = 2131362045;
                if ((ImageView) ViewBindings.findChildViewById(rootView, 2131362045) != null) {
                missingId = 2131362046;
                if (ViewBindings.findChildViewById(rootView, 2131362046) != null) {
                missingId = 2131362047;
                if ((TextView) ViewBindings.findChildViewById(rootView, 2131362047) != null) {
                missingId = 2131362048;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, 2131362048);
                if (textView2 != null) {
                missingId = 2131362056;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362056);
                if (constraintLayout2 != null) {
                missingId = 2131362057;
                if (ViewBindings.findChildViewById(rootView, 2131362057) != null) {
                missingId = 2131362058;
                if (ViewBindings.findChildViewById(rootView, 2131362058) != null) {
                missingId = 2131362059;
                if ((ImageView) ViewBindings.findChildViewById(rootView, 2131362059) != null) {
                missingId = 2131362060;
                SwitchMaterial switchMaterial2 = (SwitchMaterial) ViewBindings.findChildViewById(rootView, 2131362060);
                if (switchMaterial2 != null) {
                missingId = 2131362061;
                if ((TextView) ViewBindings.findChildViewById(rootView, 2131362061) != null) {
                missingId = 2131362062;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, 2131362062);
                if (textView3 != null) {
                missingId = 2131362063;
                TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, 2131362063);
                if (textView4 != null) {
                missingId = 2131362066;
                if ((TextView) ViewBindings.findChildViewById(rootView, 2131362066) != null) {
                missingId = 2131362086;
                // The row's children are searched inside rowView, not the root, so IDs used in
                // several places resolve to this row's copies.
                View rowView = ViewBindings.findChildViewById(rootView, 2131362086);
                if (rowView != null) {
                // This ID stays in missingId until the tabs section sets it again, and the later
                // root-level check of the same ID relies on that.
                missingId = 2131362188;
                ImageView rowImageView = (ImageView) ViewBindings.findChildViewById(rowView, 2131362188);
                if (rowImageView != null) {
                // After the first row child, row failures track their ID in rowMissingId. Each
                // failure branch copies it into missingId before the row-scoped throw.
                int rowMissingId = 2131362559;
                ImageView rowIconView = (ImageView) ViewBindings.findChildViewById(rowView, 2131362559);
                if (rowIconView != null) {
                rowMissingId = 2131362560;
                SwitchMaterial rowSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rowView, 2131362560);
                if (rowSwitch != null) {
                TextView rowTextView = (TextView) ViewBindings.findChildViewById(rowView, 2131362578);
                if (rowTextView == null) {
                // A missing row text view sets missingId directly instead of going through
                // rowMissingId.
                missingId = 2131362578;
                } else {
                rowMissingId = 2131362641;
                View rowDivider = ViewBindings.findChildViewById(rowView, 2131362641);
                if (rowDivider != null) {
                // rowView is cast, so the row root must be a ConstraintLayout, or this throws
                // ClassCastException.
                SettingsCalibrationRowBinding calibrationRowBinding = new SettingsCalibrationRowBinding((ConstraintLayout) rowView,
                        rowImageView, rowIconView, rowSwitch, rowTextView, rowDivider, 1);
                // The sections after the row record failures in sectionMissingId. Leaving the
                // sectionMissing block copies it into missingId and exits through the root-level
                // throw.
                int sectionMissingId = 2131362092;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362092);
                sectionMissing: {
                if (constraintLayout3 != null) {
                sectionMissingId = 2131362093;
                if ((ImageView) ViewBindings.findChildViewById(rootView, 2131362093) != null) {
                sectionMissingId = 2131362094;
                if ((ImageView) ViewBindings.findChildViewById(rootView, 2131362094) != null) {
                sectionMissingId = 2131362095;
                if (ViewBindings.findChildViewById(rootView, 2131362095) != null) {
                sectionMissingId = 2131362096;
                if ((TextView) ViewBindings.findChildViewById(rootView, 2131362096) != null) {
                sectionMissingId = 2131362097;
                TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, 2131362097);
                if (textView5 != null) {
                sectionMissingId = 2131362098;
                View childView2 = ViewBindings.findChildViewById(rootView, 2131362098);
                if (childView2 != null) {
                sectionMissingId = 2131362106;
                View childView3 = ViewBindings.findChildViewById(rootView, 2131362106);
                if (childView3 != null) {
                sectionMissingId = 2131362107;
                if ((ImageView) ViewBindings.findChildViewById(rootView, 2131362107) != null) {
                sectionMissingId = 2131362108;
                SwitchMaterial switchMaterial3 = (SwitchMaterial) ViewBindings.findChildViewById(rootView, 2131362108);
                if (switchMaterial3 != null) {
                sectionMissingId = 2131362109;
                if ((TextView) ViewBindings.findChildViewById(rootView, 2131362109) != null) {
                sectionMissingId = 2131362141;
                View includeView3 = ViewBindings.findChildViewById(rootView, 2131362141);
                if (includeView3 != null) {
                TabsBinding tabsBinding3 = TabsBinding.bindCompact(includeView3);
                // This exits with missingId still holding the ID set before the row image lookup.
                // That is the same ID, so the message names this view.
                if ((ImageView) ViewBindings.findChildViewById(rootView, 2131362188) == null) {
                break missing;
                }
                sectionMissingId = 2131362194;
                // Children of this view are searched inside it. If its image is missing, the ID
                // already in missingId is reused.
                View tabsView = ViewBindings.findChildViewById(rootView, 2131362194);
                if (tabsView != null) {
                ImageView tabsImageView = (ImageView) ViewBindings.findChildViewById(tabsView, 2131362188);
                if (tabsImageView != null) {
                TextView tabsTextView = (TextView) ViewBindings.findChildViewById(tabsView, 2131362578);
                if (tabsTextView != null) {
                // From here the pending ID goes back into missingId. A missing tab layout or
                // divider is reported through the throw that uses this view's resources.
                missingId = 2131362629;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(tabsView, 2131362629);
                if (tabLayout != null) {
                missingId = 2131362641;
                View tabsDivider = ViewBindings.findChildViewById(tabsView, 2131362641);
                if (tabsDivider != null) {
                TabsBinding tabsBinding4 = new TabsBinding((ConstraintLayout) tabsView, tabsImageView, tabsTextView,
                        tabLayout, tabsDivider);
                // These two checks also use missingId. If either fails, control leaves through the
                // root-level throw.
                missingId = 2131362205;
                if ((TextView) ViewBindings.findChildViewById(rootView, 2131362205) != null) {
                missingId = 2131362208;
                View includeView4 = ViewBindings.findChildViewById(rootView, 2131362208);
                if (includeView4 != null) {
                TabsBinding tabsBinding5 = TabsBinding.bindCompact(includeView4);
                // The pending ID moves back to sectionMissingId. Any failure from here to the last
                // include exits via the sectionMissing label.
                sectionMissingId = 2131362222;
                ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362222);
                if (constraintLayout4 != null) {
                sectionMissingId = 2131362223;
                if ((ImageView) ViewBindings.findChildViewById(rootView, 2131362223) != null) {
                sectionMissingId = 2131362224;
                if ((ImageView) ViewBindings.findChildViewById(rootView, 2131362224) != null) {
                sectionMissingId = 2131362225;
                if (ViewBindings.findChildViewById(rootView, 2131362225) != null) {
                sectionMissingId = 2131362226;
                if ((TextView) ViewBindings.findChildViewById(rootView, 2131362226) != null) {
                sectionMissingId = 2131362227;
                TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, 2131362227);
                if (textView6 != null) {
                sectionMissingId = 2131362229;
                View childView4 = ViewBindings.findChildViewById(rootView, 2131362229);
                if (childView4 != null) {
                sectionMissingId = 2131362230;
                if ((ImageView) ViewBindings.findChildViewById(rootView, 2131362230) != null) {
                sectionMissingId = 2131362231;
                SwitchMaterial switchMaterial4 = (SwitchMaterial) ViewBindings.findChildViewById(rootView, 2131362231);
                if (switchMaterial4 != null) {
                sectionMissingId = 2131362232;
                if ((TextView) ViewBindings.findChildViewById(rootView, 2131362232) != null) {
                sectionMissingId = 2131362351;
                if (ViewBindings.findChildViewById(rootView, 2131362351) != null) {
                sectionMissingId = 2131362426;
                View childView5 = ViewBindings.findChildViewById(rootView, 2131362426);
                if (childView5 != null) {
                sectionMissingId = 2131362427;
                if ((ImageView) ViewBindings.findChildViewById(rootView, 2131362427) != null) {
                sectionMissingId = 2131362428;
                SwitchMaterial switchMaterial5 = (SwitchMaterial) ViewBindings.findChildViewById(rootView, 2131362428);
                if (switchMaterial5 != null) {
                sectionMissingId = 2131362429;
                if ((TextView) ViewBindings.findChildViewById(rootView, 2131362429) != null) {
                sectionMissingId = 2131362439;
                ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362439);
                if (constraintLayout5 != null) {
                sectionMissingId = 2131362440;
                if (ViewBindings.findChildViewById(rootView, 2131362440) != null) {
                sectionMissingId = 2131362441;
                if (ViewBindings.findChildViewById(rootView, 2131362441) != null) {
                sectionMissingId = 2131362442;
                if (ViewBindings.findChildViewById(rootView, 2131362442) != null) {
                sectionMissingId = 2131362443;
                if (ViewBindings.findChildViewById(rootView, 2131362443) != null) {
                sectionMissingId = 2131362444;
                if (ViewBindings.findChildViewById(rootView, 2131362444) != null) {
                sectionMissingId = 2131362445;
                if (ViewBindings.findChildViewById(rootView, 2131362445) != null) {
                sectionMissingId = 2131362446;
                if ((ImageView) ViewBindings.findChildViewById(rootView, 2131362446) != null) {
                sectionMissingId = 2131362447;
                if ((TextView) ViewBindings.findChildViewById(rootView, 2131362447) != null) {
                sectionMissingId = 2131362468;
                View childView6 = ViewBindings.findChildViewById(rootView, 2131362468);
                if (childView6 != null) {
                sectionMissingId = 2131362482;
                if ((ScrollView) ViewBindings.findChildViewById(rootView, 2131362482) != null) {
                sectionMissingId = 2131362500;
                if ((TextView) ViewBindings.findChildViewById(rootView, 2131362500) != null) {
                sectionMissingId = 2131362523;
                View childView7 = ViewBindings.findChildViewById(rootView, 2131362523);
                if (childView7 != null) {
                sectionMissingId = 2131362524;
                if ((ImageView) ViewBindings.findChildViewById(rootView, 2131362524) != null) {
                sectionMissingId = 2131362525;
                SwitchMaterial switchMaterial6 = (SwitchMaterial) ViewBindings.findChildViewById(rootView, 2131362525);
                if (switchMaterial6 != null) {
                sectionMissingId = 2131362526;
                if ((TextView) ViewBindings.findChildViewById(rootView, 2131362526) != null) {
                sectionMissingId = 2131362556;
                TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, 2131362556);
                if (textView7 != null) {
                sectionMissingId = 2131362558;
                if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362558) != null) {
                sectionMissingId = 2131362575;
                View includeView5 = ViewBindings.findChildViewById(rootView, 2131362575);
                if (includeView5 != null) {
                TabsBinding tabsBinding6 = TabsBinding.bindCompact(includeView5);
                sectionMissingId = 2131362578;
                if ((TextView) ViewBindings.findChildViewById(rootView, 2131362578) != null) {
                sectionMissingId = 2131362625;
                View includeView6 = ViewBindings.findChildViewById(rootView, 2131362625);
                if (includeView6 != null) {
                TabsBinding tabsBinding7 = TabsBinding.bindCompact(includeView6);
                sectionMissingId = 2131362637;
                TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, 2131362637);
                if (textView8 != null) {
                sectionMissingId = 2131362650;
                View includeView7 = ViewBindings.findChildViewById(rootView, 2131362650);
                if (includeView7 != null) {
                TabsBinding tabsBinding8 = TabsBinding.bindCompact(includeView7);
                // Only views held in locals reach the binding. The arguments are positional, so a
                // new view must be inserted at its matching constructor slot.
                return new SettingsBinding((ConstraintLayout) rootView, imageView, tabsBinding, childView,
                        switchMaterial, linearLayout, tabsBinding2, imageButton, textView, constraintLayout,
                        textView2, constraintLayout2, switchMaterial2, textView3, textView4, calibrationRowBinding,
                        constraintLayout3, textView5, childView2, childView3, switchMaterial3, tabsBinding3,
                        tabsBinding4, tabsBinding5, constraintLayout4, textView6, childView4, switchMaterial4,
                        childView5, switchMaterial5, constraintLayout5, childView6, childView7, switchMaterial6,
                        textView7, tabsBinding6, tabsBinding7, textView8, tabsBinding8);
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                // Reached when a lookup from the fourth section onward fails. The pending ID is
                // copied after the sectionMissing block.
                break sectionMissing;
                }
                }
                // Reached when one of the two checks after the tabs binding fails. missingId
                // already holds that ID.
                break missing;
                }
                }
                } else {
                missingId = 2131362578;
                }
                }
                // Thrown for a missing image, text, tab layout or divider inside the tabs view,
                // resolved through that view's resources.
                String resourceName = tabsView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                // Any section failure, including a missing tabs view, is reported under
                // sectionMissingId.
                missingId = sectionMissingId;
                break missing;
                }
                missingId = rowMissingId;
                }
                } else {
                missingId = rowMissingId;
                }
                } else {
                missingId = rowMissingId;
                }
                }
                // Thrown for any missing child of the calibration row, resolved through the row's
                // resources.
                String resourceName = rowView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
            }
        }
        // getResourceName turns the numeric ID into its "package:type/entry" name for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Arguments pass straight to FunctionReferenceImpl. BINDER is the only instance created here.
     */
    public FragmentSettingsBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
