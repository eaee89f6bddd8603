/*
 * Handles clicks on the calibration reference screen, with one listener type serving several
 * buttons chosen by classId. Branch 0 counts taps and toggles developer mode on the tenth,
 * persisting the flag, showing or hiding the tabs and showing a toast. Branch 1 pops back.
 * Branches 2 and default publish NaN as the measurement, set the type to illuminance and navigate
 * to calibration with method "chart" or "meter". Branch 3 resumes sensing and opens meter info,
 * and branch 4 opens the calibration guide in a web view. Branches 2 to default report analytics
 * before acting, and all navigation goes through navigateSafely.
 */
package app.calibration.ui;

import io.lightray.garnevel.R;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.Analytics2;
import app.calibration.CalibrationState;
import app.config.FeatureFlags;
import helpers.FragmentHelper;
import app.light.LightManager;
import app.main.CalibrationParser;
import steps.CalibrationStep;
import common.GarnevelUtils;
import prefs.PreferenceKey;
import app.garnevel.AnalyticsHolder;
import app.ui3.AppUtils;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import io.lightray.garnevel.calibration.view.UserCalibrationReferenceFragment;
import io.lightray.garnevel.models.Guide;

public final class ReferenceClickListener implements View.OnClickListener {
    /**
     * Values outside 0 to 4 fall to the default branch and navigate with "meter".
     */
    public final int classId;
    /**
     * The tap counter lives in the fragment's position field, so the count persists across clicks
     * and is shared by every listener built for the same fragment.
     */
    public final UserCalibrationReferenceFragment fragment;

    public ReferenceClickListener(UserCalibrationReferenceFragment userCalibrationReferenceFragment, int i) {
        this.classId = i;
        this.fragment = userCalibrationReferenceFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Visibility for the tabs in branch 0: 0 is View.VISIBLE, and it is replaced by 8,
        // View.GONE, when developer mode ends up off.
        int i = 0;
        // Branch 2 and the default branch publish this NaN to measurementLive before they
        // navigate.
        Double valueOf = Double.valueOf(Double.NaN);
        int i3 = this.classId;
        UserCalibrationReferenceFragment userCalibrationReferenceFragment = this.fragment;
        switch (i3) {
            case 0:
                KProperty[] kPropertyArr = UserCalibrationReferenceFragment.properties;
                Intrinsics.checkNotNullParameter(userCalibrationReferenceFragment, "this$0");
                // Ten taps toggle developer mode
                int i4 = userCalibrationReferenceFragment.position + 1;
                userCalibrationReferenceFragment.position = i4;
                // Only an exact count of 10 toggles. Taps 1 to 9 only increment, tap 10 flips the
                // flag and resets the count to 0, so tap 20 flips it back.
                if (i4 == 10) {
                    FeatureFlags featureFlags = FeatureFlags.INSTANCE;
                    // The new value is the negation of the current one. It is written through the
                    // delegate first and then read back, so the preference, the visibility and the
                    // toast all see the new state.
                    boolean z = !featureFlags.isDeveloperMode();
                    KProperty kProperty = FeatureFlags.properties[0];
                    Boolean bool = Boolean.valueOf(z);
                    FeatureFlags.devModeDelegate.setValue(kProperty, bool);
                    x0.b_2 encryptedPreferences = FeatureFlags.encryptedPreferences;
                    // If encryptedPreferences was never set, the in-memory flag has already
                    // flipped, but the branch throws UninitializedPropertyAccessException and the
                    // counter is not reset.
                    if (encryptedPreferences != null) {
                        AppUtils.putBoolean(encryptedPreferences, PreferenceKey.DEVELOPER_MODE_KEY, featureFlags.isDeveloperMode());
                        View rootView = userCalibrationReferenceFragment.getBinding().tabs.rootView;
                        if (!featureFlags.isDeveloperMode()) {
                            i = 8;
                        }
                        rootView.setVisibility(i);
                        String str;
                        if (featureFlags.isDeveloperMode()) {
                            str = "Welcome Developer \ud83e\udd13";
                        } else {
                            str = "Goodbye Developer \ud83d\udc4b";
                        }
                        // Duration 1 is Toast.LENGTH_LONG.
                        Toast.makeText(userCalibrationReferenceFragment.requireContext(), str, 1).show();
                        userCalibrationReferenceFragment.position = 0;
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("encryptedPreferences");
                    throw null;
                }
                return;
            case 1:
                KProperty[] kPropertyArr2 = UserCalibrationReferenceFragment.properties;
                Intrinsics.checkNotNullParameter(userCalibrationReferenceFragment, "this$0");
                // Only navigates back; no analytics or state change happens in this branch.
                FragmentHelper.popBack(userCalibrationReferenceFragment);
                return;
            case 2:
                KProperty[] kPropertyArr3 = UserCalibrationReferenceFragment.properties;
                Intrinsics.checkNotNullParameter(userCalibrationReferenceFragment, "this$0");
                Analytics2 analytics = AnalyticsHolder.analytics;
                Analytics2.report();
                MutableLiveData measurementLive = CalibrationState.measurementLive;
                // LiveData.setValue must be called on the main thread, which is where click
                // callbacks run.
                CalibrationState.measurementLive.setValue(valueOf);
                // The measurement state is set before navigating, so it is already in place when
                // the calibration destination starts.
                CalibrationState.setMeasurementType(CalibrationStep.ILLUMINANCE);
                // "chart" is stored in the bundle under calibrationMethod by ToCalibrationAction
                // and read back by CalibrationFragmentArgs.fromBundle.
                ToCalibrationAction actionCalibrationReferenceFragmentToCalibrationFragment = new ToCalibrationAction("chart");
                GarnevelUtils.navigateSafely(CalibrationParser.findNavController(userCalibrationReferenceFragment), actionCalibrationReferenceFragmentToCalibrationFragment);
                return;
            case 3:
                KProperty[] kPropertyArr4 = UserCalibrationReferenceFragment.properties;
                Intrinsics.checkNotNullParameter(userCalibrationReferenceFragment, "this$0");
                Analytics2 analytics2 = AnalyticsHolder.analytics;
                Analytics2.report();
                LightManager lightManager = LightManager.INSTANCE;
                // Sensing is resumed before the meter info screen is opened.
                LightManager.resumeSensing();
                ActionOnlyNavDirections actionCalibrationReferenceFragmentToMeterInfoFragment = new ActionOnlyNavDirections(R.id.action_calibrationReferenceFragment_to_meterInfoFragment);
                GarnevelUtils.navigateSafely(CalibrationParser.findNavController(userCalibrationReferenceFragment), actionCalibrationReferenceFragmentToMeterInfoFragment);
                return;
            case 4:
                KProperty[] kPropertyArr5 = UserCalibrationReferenceFragment.properties;
                Intrinsics.checkNotNullParameter(userCalibrationReferenceFragment, "this$0");
                Analytics2 analytics3 = AnalyticsHolder.analytics;
                Analytics2.report();
                Guide guide = Guide.CALIBRATE_GARNEVEL;
                Intrinsics.checkNotNullParameter(guide, "initialGuide");
                // The web view directions start on the CALIBRATE_GARNEVEL guide.
                CalibrationToWebviewDirections actionToWebView = new CalibrationToWebviewDirections(guide, "");
                GarnevelUtils.navigateSafely(CalibrationParser.findNavController(userCalibrationReferenceFragment), actionToWebView);
                return;
            default:
                KProperty[] kPropertyArr6 = UserCalibrationReferenceFragment.properties;
                Intrinsics.checkNotNullParameter(userCalibrationReferenceFragment, "this$0");
                Analytics2 analytics4 = AnalyticsHolder.analytics;
                Analytics2.report();
                MutableLiveData measurementLive2 = CalibrationState.measurementLive;
                CalibrationState.measurementLive.setValue(valueOf);
                CalibrationState.setMeasurementType(CalibrationStep.ILLUMINANCE);
                // Same steps as branch 2, but passes "meter"; this path also runs for any classId
                // not matched above.
                ToCalibrationAction actionCalibrationReferenceFragmentToCalibrationFragment2 = new ToCalibrationAction("meter");
                GarnevelUtils.navigateSafely(CalibrationParser.findNavController(userCalibrationReferenceFragment), actionCalibrationReferenceFragmentToCalibrationFragment2);
                return;
        }
    }
}
