/*
 * Turns the inflated settings screen's root view into a SettingsBinding by looking up each
 * expected child view by resource id in a fixed order, and failing fast on the first one that is
 * absent. BINDER wraps this work as a Kotlin one-argument function, so it can be passed wherever a
 * View-to-binding function is expected. Included rows become TabsBinding objects through
 * TabsBinding.bindCompact, while the calibration row and the unit row are assembled here from
 * lookups inside those rows. Three id trackers (missingId, rowMissingId, sectionMissingId) record
 * which lookup is current, and labeled blocks route each failure to a throw that names that id.
 */
package app.ui;

import io.lightray.garnevel.R;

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
 * Extends FunctionReferenceImpl so the binder carries Kotlin function-reference metadata, and
 * implements Function1 so invoke can be called with the root View as its single argument.
 */
public final class FragmentSettingsBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance. The arity 1, owner class, name and signature are metadata kept by
     * FunctionReferenceImpl; they play no part in what invoke looks up or returns.
     */
    public static final FragmentSettingsBinder BINDER = new FragmentSettingsBinder(1, SettingsBinding.class, "bind", "bind(Landroid/view/View;)Lio/lightray/garnevel/databinding/FragmentSettingsBinding;", 0);

    // Binds the settings layout; the first required view that is missing aborts with its resource name.
    @Override
    public final Object invoke(Object obj) {
        // The argument arrives as Object through Function1 and is cast first, so a non-View
        // argument fails with ClassCastException, while a null root passes the cast and is
        // rejected by the check below before any lookup.
        View rootView = (View) obj;
        Intrinsics.checkNotNullParameter(rootView, "p0");
        // missingId is set to each id just before its lookup, so when a lookup returns null and
        // control drops out of the nested ifs, it already holds the id to report; lookups stop at
        // the first absent view.
        int missingId = R.id.settingsLogo;
        // findChildViewById searches the views below rootView, not rootView itself.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.settingsLogo);
        // Breaking out of this block, or falling out of its nested ifs, reaches the final throw,
        // which resolves missingId through the root view's resources.
        missing: {
            if (imageView != null) {
                missingId = R.id.settingsWaterNoticeRow;
                View includeView = ViewBindings.findChildViewById(rootView, R.id.settingsWaterNoticeRow);
                if (includeView != null) {
                // Only the include's root is checked here; it is handed to
                // TabsBinding.bindCompact, and the resulting binding goes into SettingsBinding.
                TabsBinding tabsBinding = TabsBinding.bindCompact(includeView);
                missingId = R.id.settingsAdvancedReadingsInfo;
                View childView = ViewBindings.findChildViewById(rootView, R.id.settingsAdvancedReadingsInfo);
                if (childView != null) {
                missingId = R.id.settingsAdvancedReadingsIcon;
                // Several lookups, like this one, only confirm that the view exists: the found
                // view is neither kept nor passed to SettingsBinding, yet its absence still aborts
                // the bind.
                if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.settingsAdvancedReadingsIcon) != null) {
                missingId = R.id.settingsAdvancedReadingsSwitch;
                SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(rootView, R.id.settingsAdvancedReadingsSwitch);
                if (switchMaterial != null) {
                missingId = R.id.settingsAdvancedReadingsLabel;
                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.settingsAdvancedReadingsLabel) != null) {
                missingId = R.id.settingsBetaBadge;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.settingsBetaBadge);
                if (linearLayout != null) {
                missingId = R.id.settingsConnectRow;
                View includeView2 = ViewBindings.findChildViewById(rootView, R.id.settingsConnectRow);
                if (includeView2 != null) {
                TabsBinding tabsBinding2 = TabsBinding.bindCompact(includeView2);
                missingId = R.id.settingsConnectHint;
                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.settingsConnectHint) != null) {
                missingId = R.id.closeButton;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.closeButton);
                if (imageButton != null) {
                missingId = R.id.settingsAboutTitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.settingsAboutTitle);
                if (textView != null) {
                missingId = R.id.settingsAccessoryRow;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.settingsAccessoryRow);
                if (constraintLayout != null) {
                missingId = R.id.settingsAccessoryIcon;
                if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.settingsAccessoryIcon) != null) {
                missingId = R.id.settingsAccessoryArrow;
                if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.settingsAccessoryArrow) != null) {
                missingId = R.id.settingsAccessoryDivider;
                // Divider and marker lookups such as this one skip the cast, because only their
                // presence is tested.
                if (ViewBindings.findChildViewById(rootView, R.id.settingsAccessoryDivider) != null) {
                missingId = R.id.settingsAccessoryLabel;
                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.settingsAccessoryLabel) != null) {
                missingId = R.id.settingsCalibrationDescription;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.settingsCalibrationDescription);
                if (textView2 != null) {
                missingId = R.id.settingsCoreSelection;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.settingsCoreSelection);
                if (constraintLayout2 != null) {
                missingId = R.id.settingsCoreSelectionTop;
                if (ViewBindings.findChildViewById(rootView, R.id.settingsCoreSelectionTop) != null) {
                missingId = R.id.settingsCoreSelectionBottom;
                if (ViewBindings.findChildViewById(rootView, R.id.settingsCoreSelectionBottom) != null) {
                missingId = R.id.settingsCoreSelectionIcon;
                if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.settingsCoreSelectionIcon) != null) {
                missingId = R.id.settingsCustomIntensitySwitch;
                SwitchMaterial switchMaterial2 = (SwitchMaterial) ViewBindings.findChildViewById(rootView, R.id.settingsCustomIntensitySwitch);
                if (switchMaterial2 != null) {
                missingId = R.id.settingsCoreSelectionLabel;
                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.settingsCoreSelectionLabel) != null) {
                missingId = R.id.settingsDiffuserValue;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.settingsDiffuserValue);
                if (textView3 != null) {
                missingId = R.id.settingsCoreValue;
                TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.settingsCoreValue);
                if (textView4 != null) {
                missingId = R.id.settingsCustomIntensityLabel;
                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.settingsCustomIntensityLabel) != null) {
                missingId = R.id.settingsCalibrationRow;
                // The calibration row's children are looked up inside rowView rather than under
                // the root, and then assembled into a SettingsCalibrationRowBinding here instead
                // of through bindCompact.
                View rowView = ViewBindings.findChildViewById(rootView, R.id.settingsCalibrationRow);
                if (rowView != null) {
                // missingId keeps R.id.rowIcon after this point. Later failures that reach a throw
                // without updating it, such as the root-level rowIcon check or the unit row's own
                // rowIcon, report this id.
                missingId = R.id.rowIcon;
                ImageView rowImageView = (ImageView) ViewBindings.findChildViewById(rowView, R.id.rowIcon);
                if (rowImageView != null) {
                // From here the row's own failures are tracked in rowMissingId, which the else
                // branches at the end of the row block copy into missingId before the throw that
                // uses rowView's resources.
                int rowMissingId = R.id.calibrationHintIcon;
                ImageView rowIconView = (ImageView) ViewBindings.findChildViewById(rowView, R.id.calibrationHintIcon);
                if (rowIconView != null) {
                rowMissingId = R.id.calibrationSwitch;
                SwitchMaterial rowSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rowView, R.id.calibrationSwitch);
                if (rowSwitch != null) {
                TextView rowTextView = (TextView) ViewBindings.findChildViewById(rowView, R.id.rowTitle);
                // The title lookup has no tracker update before it; on failure, missingId is set
                // to R.id.rowTitle directly and control falls through to the rowView throw.
                if (rowTextView == null) {
                missingId = R.id.rowTitle;
                } else {
                rowMissingId = R.id.rowBadge;
                View rowDivider = ViewBindings.findChildViewById(rowView, R.id.rowBadge);
                if (rowDivider != null) {
                // rowView is cast to ConstraintLayout, so a calibration row whose root has another
                // type fails with ClassCastException rather than with the missing-view message.
                SettingsCalibrationRowBinding calibrationRowBinding = new SettingsCalibrationRowBinding((ConstraintLayout) rowView,
                        rowImageView, rowIconView, rowSwitch, rowTextView, rowDivider, 1);
                // sectionMissingId tracks the remaining sections. Failures inside the
                // sectionMissing block end up where it is copied into missingId, so they still
                // reach the final root-level throw.
                int sectionMissingId = R.id.settingsCustomCalibration;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.settingsCustomCalibration);
                // Breaking sectionMissing skips to the copy of sectionMissingId into missingId,
                // and from there to the final throw.
                sectionMissing: {
                if (constraintLayout3 != null) {
                sectionMissingId = R.id.settingsCustomCalibrationIcon;
                if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.settingsCustomCalibrationIcon) != null) {
                sectionMissingId = R.id.settingsCustomCalibrationArrow;
                if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.settingsCustomCalibrationArrow) != null) {
                sectionMissingId = R.id.settingsCustomCalibrationDivider;
                if (ViewBindings.findChildViewById(rootView, R.id.settingsCustomCalibrationDivider) != null) {
                sectionMissingId = R.id.settingsCustomCalibrationLabel;
                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.settingsCustomCalibrationLabel) != null) {
                sectionMissingId = R.id.settingsCalibrationDate;
                TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.settingsCalibrationDate);
                if (textView5 != null) {
                sectionMissingId = R.id.settingsLatchingHoldInfo;
                View childView2 = ViewBindings.findChildViewById(rootView, R.id.settingsLatchingHoldInfo);
                if (childView2 != null) {
                sectionMissingId = R.id.settingsDisableTouchesInfo;
                View childView3 = ViewBindings.findChildViewById(rootView, R.id.settingsDisableTouchesInfo);
                if (childView3 != null) {
                sectionMissingId = R.id.settingsPositionIcon;
                if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.settingsPositionIcon) != null) {
                sectionMissingId = R.id.settingsPositionSwitch;
                SwitchMaterial switchMaterial3 = (SwitchMaterial) ViewBindings.findChildViewById(rootView, R.id.settingsPositionSwitch);
                if (switchMaterial3 != null) {
                sectionMissingId = R.id.settingsPositionLabel;
                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.settingsPositionLabel) != null) {
                sectionMissingId = R.id.settingsFeedbackRow;
                View includeView3 = ViewBindings.findChildViewById(rootView, R.id.settingsFeedbackRow);
                if (includeView3 != null) {
                TabsBinding tabsBinding3 = TabsBinding.bindCompact(includeView3);
                // The shared rowIcon id is checked under the whole root and the result is
                // discarded. On failure, break missing leaves with missingId still R.id.rowIcon
                // from the calibration-row lookup, and sectionMissingId is ignored.
                if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.rowIcon) == null) {
                break missing;
                }
                // The unit row is assembled into a TabsBinding from its own children instead of
                // through bindCompact; a failure among those children throws with tabsView's
                // resources below.
                sectionMissingId = R.id.settingsUnitRow;
                View tabsView = ViewBindings.findChildViewById(rootView, R.id.settingsUnitRow);
                if (tabsView != null) {
                // Lookups now run inside tabsView. If rowIcon is absent here, missingId is
                // unchanged since the calibration row, so the message names R.id.rowIcon.
                ImageView tabsImageView = (ImageView) ViewBindings.findChildViewById(tabsView, R.id.rowIcon);
                if (tabsImageView != null) {
                TextView tabsTextView = (TextView) ViewBindings.findChildViewById(tabsView, R.id.rowTitle);
                if (tabsTextView != null) {
                // missingId, not sectionMissingId, is updated again from here. A missing tabs or
                // rowBadge is reported by the tabsView throw, while a missing unit hint or
                // onboarding row breaks out to the final root-level throw.
                missingId = R.id.tabs;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(tabsView, R.id.tabs);
                if (tabLayout != null) {
                missingId = R.id.rowBadge;
                View tabsDivider = ViewBindings.findChildViewById(tabsView, R.id.rowBadge);
                if (tabsDivider != null) {
                // tabsView is cast to ConstraintLayout, as the calibration row was, before the
                // unit-row binding is built from its four children.
                TabsBinding tabsBinding4 = new TabsBinding((ConstraintLayout) tabsView, tabsImageView, tabsTextView,
                        tabLayout, tabsDivider);
                missingId = R.id.settingsUnitHint;
                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.settingsUnitHint) != null) {
                missingId = R.id.settingsOnboardingRow;
                View includeView4 = ViewBindings.findChildViewById(rootView, R.id.settingsOnboardingRow);
                if (includeView4 != null) {
                TabsBinding tabsBinding5 = TabsBinding.bindCompact(includeView4);
                // Tracking switches back to sectionMissingId, so failures from the diffuser
                // selector onward leave through break sectionMissing.
                sectionMissingId = R.id.settingsDiffuserSelector;
                ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.settingsDiffuserSelector);
                if (constraintLayout4 != null) {
                sectionMissingId = R.id.settingsDiffuserIcon;
                if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.settingsDiffuserIcon) != null) {
                sectionMissingId = R.id.settingsDiffuserArrow;
                if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.settingsDiffuserArrow) != null) {
                sectionMissingId = R.id.settingsDiffuserDivider;
                if (ViewBindings.findChildViewById(rootView, R.id.settingsDiffuserDivider) != null) {
                sectionMissingId = R.id.settingsDiffuserLabel;
                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.settingsDiffuserLabel) != null) {
                sectionMissingId = R.id.settingsLanguageValue;
                TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.settingsLanguageValue);
                if (textView6 != null) {
                sectionMissingId = R.id.settingsPositionInfo;
                View childView4 = ViewBindings.findChildViewById(rootView, R.id.settingsPositionInfo);
                if (childView4 != null) {
                sectionMissingId = R.id.settingsSpeechIcon;
                if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.settingsSpeechIcon) != null) {
                sectionMissingId = R.id.settingsSpeechSwitch;
                SwitchMaterial switchMaterial4 = (SwitchMaterial) ViewBindings.findChildViewById(rootView, R.id.settingsSpeechSwitch);
                if (switchMaterial4 != null) {
                sectionMissingId = R.id.settingsSpeechLabel;
                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.settingsSpeechLabel) != null) {
                sectionMissingId = R.id.settingsSeparator;
                if (ViewBindings.findChildViewById(rootView, R.id.settingsSeparator) != null) {
                sectionMissingId = R.id.settingsSpeechInfo;
                View childView5 = ViewBindings.findChildViewById(rootView, R.id.settingsSpeechInfo);
                if (childView5 != null) {
                sectionMissingId = R.id.settingsTouchesIcon;
                if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.settingsTouchesIcon) != null) {
                sectionMissingId = R.id.settingsTouchesSwitch;
                SwitchMaterial switchMaterial5 = (SwitchMaterial) ViewBindings.findChildViewById(rootView, R.id.settingsTouchesSwitch);
                if (switchMaterial5 != null) {
                sectionMissingId = R.id.settingsTouchesLabel;
                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.settingsTouchesLabel) != null) {
                sectionMissingId = R.id.settingsLanguageSelector;
                ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.settingsLanguageSelector);
                if (constraintLayout5 != null) {
                sectionMissingId = R.id.settingsSpacerOne;
                if (ViewBindings.findChildViewById(rootView, R.id.settingsSpacerOne) != null) {
                sectionMissingId = R.id.settingsSpacerTwo;
                if (ViewBindings.findChildViewById(rootView, R.id.settingsSpacerTwo) != null) {
                sectionMissingId = R.id.settingsSpacerThree;
                if (ViewBindings.findChildViewById(rootView, R.id.settingsSpacerThree) != null) {
                sectionMissingId = R.id.settingsSpacerFour;
                if (ViewBindings.findChildViewById(rootView, R.id.settingsSpacerFour) != null) {
                sectionMissingId = R.id.settingsSpacerFive;
                if (ViewBindings.findChildViewById(rootView, R.id.settingsSpacerFive) != null) {
                sectionMissingId = R.id.settingsSpacerSix;
                if (ViewBindings.findChildViewById(rootView, R.id.settingsSpacerSix) != null) {
                sectionMissingId = R.id.settingsLanguageIcon;
                if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.settingsLanguageIcon) != null) {
                sectionMissingId = R.id.settingsLanguageLabel;
                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.settingsLanguageLabel) != null) {
                sectionMissingId = R.id.safeArea;
                View childView6 = ViewBindings.findChildViewById(rootView, R.id.safeArea);
                if (childView6 != null) {
                sectionMissingId = R.id.scrollView;
                if ((ScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView) != null) {
                sectionMissingId = R.id.settingsProTitle;
                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.settingsProTitle) != null) {
                sectionMissingId = R.id.settingsProSection;
                View childView7 = ViewBindings.findChildViewById(rootView, R.id.settingsProSection);
                if (childView7 != null) {
                sectionMissingId = R.id.settingsLatchingIcon;
                if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.settingsLatchingIcon) != null) {
                sectionMissingId = R.id.settingsLatchingSwitch;
                SwitchMaterial switchMaterial6 = (SwitchMaterial) ViewBindings.findChildViewById(rootView, R.id.settingsLatchingSwitch);
                if (switchMaterial6 != null) {
                sectionMissingId = R.id.settingsLatchingLabel;
                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.settingsLatchingLabel) != null) {
                sectionMissingId = R.id.settingsSupportText;
                TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.settingsSupportText);
                if (textView7 != null) {
                sectionMissingId = R.id.rowContent;
                if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.rowContent) != null) {
                sectionMissingId = R.id.settingsGithubRow;
                View includeView5 = ViewBindings.findChildViewById(rootView, R.id.settingsGithubRow);
                if (includeView5 != null) {
                TabsBinding tabsBinding6 = TabsBinding.bindCompact(includeView5);
                sectionMissingId = R.id.rowTitle;
                // rowTitle is also checked under the whole root, this time recorded in
                // sectionMissingId; the found view is not kept.
                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.rowTitle) != null) {
                sectionMissingId = R.id.settingsTranslationRow;
                View includeView6 = ViewBindings.findChildViewById(rootView, R.id.settingsTranslationRow);
                if (includeView6 != null) {
                TabsBinding tabsBinding7 = TabsBinding.bindCompact(includeView6);
                sectionMissingId = R.id.settingsVersionText;
                TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, R.id.settingsVersionText);
                if (textView8 != null) {
                sectionMissingId = R.id.settingsBlogRow;
                View includeView7 = ViewBindings.findChildViewById(rootView, R.id.settingsBlogRow);
                if (includeView7 != null) {
                TabsBinding tabsBinding8 = TabsBinding.bindCompact(includeView7);
                // The one success path: every lookup returned a view. The root is cast to
                // ConstraintLayout, and views that were only checked for presence are not among
                // the arguments.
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
                // Any failure from the diffuser selector to the blog row lands here. For example,
                // a missing settingsSpeechSwitch leaves sectionMissingId =
                // R.id.settingsSpeechSwitch, which is copied into missingId and reported from the
                // root.
                break sectionMissing;
                }
                }
                // Reached when the unit hint or onboarding row is missing. missingId was already
                // set for those two, so this skips the sectionMissingId copy and goes straight to
                // the root-level throw.
                break missing;
                }
                }
                } else {
                missingId = R.id.rowTitle;
                }
                }
                // Failures inside the unit row end here and are resolved through tabsView's
                // resources: rowIcon (left over from the calibration row), rowTitle, tabs or
                // rowBadge. A missing settingsUnitRow itself does not reach this throw; it falls
                // out to the sectionMissingId copy.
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
                // Reached after any break sectionMissing, or when a check between the custom
                // calibration section and the unit row fails. For example, a missing
                // settingsCalibrationDate leaves sectionMissingId = R.id.settingsCalibrationDate.
                missingId = sectionMissingId;
                break missing;
                }
                // The calibration row's rowBadge was absent; rowMissingId holds R.id.rowBadge at
                // this point.
                missingId = rowMissingId;
                }
                } else {
                // The calibration row's calibrationSwitch was absent, and rowMissingId names it.
                missingId = rowMissingId;
                }
                } else {
                // The calibration row's calibrationHintIcon was absent, and rowMissingId names it.
                missingId = rowMissingId;
                }
                }
                // Failures inside the calibration row end here and resolve the id through
                // rowView's resources. A missing rowIcon in the row reports R.id.rowIcon, because
                // missingId was set just before that lookup.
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
        // Final throw, for failures outside the included rows and for anything routed via break
        // missing. getResourceName turns the int id into its package:type/name form for the
        // message.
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
