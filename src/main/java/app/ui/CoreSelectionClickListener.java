/*
 * One click handler for the core-selection screen, with its behavior picked by the action code
 * given at construction: 0 opens the sensor guide, 1 chooses the camera source, 2 chooses the
 * ambient light sensor source, and any other value navigates back. Every branch first calls
 * Analytics2.ensureInitialized. The stored fragment supplies the navigation arguments and is the
 * target of each switchCore call and each navigation.
 */
package app.ui;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.view.View;

import analytics.Analytics;
import app.analytics.Analytics2;

import app.main.CalibrationParser;
import app.garnevel.VibratorHolder;
import app.ui.feature.AppSettings;
import app.ui3.AppUtils;

import helpers.FragmentHelper;

import io.lightray.garnevel.models.Guide;
import io.lightray.garnevel.view.CoreSelectionFragment;

import measurement.MeasurementSourceType;

import prefs.PreferenceKey;

import common.GarnevelUtils;

public final class CoreSelectionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; values other than 0, 1 and 2 take the back-navigation branch.
     */
    public final int action;
    public final CoreSelectionFragment fragment;

    public CoreSelectionClickListener(CoreSelectionFragment coreSelectionFragment, int i) {
        this.action = i;
        this.fragment = coreSelectionFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        CoreSelectionFragment coreSelectionFragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = CoreSelectionFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(coreSelectionFragment, "this$0");
                Analytics2 analytics2 = VibratorHolder.vibratePattern;
                Analytics2.ensureInitialized();
                // The fragment's navigation args decide how the guide opens. From settings, it
                // navigates in-app to the webview screen with the DIFFERENT_INTENSITY_SENSORS
                // guide and an empty hash; otherwise the guide path is opened through
                // Analytics.openUrl using the host activity.
                if (((CoreSelectionFragmentArgs) coreSelectionFragment.viewModel.getValue()).openedFromSettings) {
                    Guide guide = Guide.DIFFERENT_INTENSITY_SENSORS;
                    Intrinsics.checkNotNullParameter(guide, "initialGuide");
                    GarnevelUtils.navigateSafely(CalibrationParser.findNavController(coreSelectionFragment), new ActionCoreSelectionFragmentToWebviewFragment(guide, ""));
                    return;
                }
                Analytics.openUrl("/improved-measurement-accuracy-for-android/", "core-selection", coreSelectionFragment.requireActivity(), false);
                return;
            case 1:
                KProperty[] kPropertyArr2 = CoreSelectionFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(coreSelectionFragment, "this$0");
                Analytics2 analytics22 = VibratorHolder.vibratePattern;
                Analytics2.ensureInitialized();
                AppSettings.INSTANCE.getClass();
                // The camera-setup flag is written before switchCore, so it stays saved even if
                // switching fails afterwards. With null preferences the helper throws and neither
                // step runs.
                SharedPreferences sharedPreferences = AppSettings.preferences;
                if (sharedPreferences != null) {
                    AppUtils.putBoolean(sharedPreferences, PreferenceKey.cameraSetupCompleted, true);
                    coreSelectionFragment.switchCore(MeasurementSourceType.CAM, true);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            case 2:
                KProperty[] kPropertyArr3 = CoreSelectionFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(coreSelectionFragment, "this$0");
                Analytics2 analytics23 = VibratorHolder.vibratePattern;
                Analytics2.ensureInitialized();
                // Both outcomes select ALS as the source, with opposite boolean arguments; only
                // when ALS is available does the user also move on to the updated-measurements
                // screen.
                if (Analytics.isAlsAvailable()) {
                    coreSelectionFragment.switchCore(MeasurementSourceType.ALS, false);
                    GarnevelUtils.navigateSafely(CalibrationParser.findNavController(coreSelectionFragment), new UpdatedMeasurementsAction());
                    return;
                }
                coreSelectionFragment.switchCore(MeasurementSourceType.ALS, true);
                return;
            default:
                KProperty[] kPropertyArr4 = CoreSelectionFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(coreSelectionFragment, "this$0");
                Analytics2 analytics24 = VibratorHolder.vibratePattern;
                Analytics2.ensureInitialized();
                // Default branch, used for any action code other than 0, 1 or 2.
                FragmentHelper.navigateBack(coreSelectionFragment);
                return;
        }
    }
}
