/*
 * One click listener class serves two buttons of the crosshairs adjustment screen, chosen by the
 * action code given at construction. Action 0 navigates up, then reads the crosshairs center from
 * the fragment's overlay and stores it in the app preferences as "x|y". Only when that point
 * differs from the position recorded when the screen started does it log an event and send the
 * coordinates, with a device-based identifier, to analytics. Any other action just navigates up.
 * Action 0 needs the fragment's overlay and start position to be set, or a Kotlin
 * uninitialized-property error is thrown.
 */
package app.diffuser.ui;

import android.content.SharedPreferences;
import android.graphics.PointF;
import android.view.View;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import analytics.Analytics;
import app.analytics.Analytics2;
import kotlin.jvm.internal.Intrinsics;
import io.lightray.garnevel.diffuser.AdjustCrosshairsFragment;
import prefs.PreferenceKey;
import helpers.FragmentHelper;
import overlay.CrosshairOverlayView;
import kotlin.reflect.KProperty;
import app.ui3.AppUtils;
import app.ui.feature.AppSettings;
import app.garnevel.AnalyticsHolder;
import app.garnevel.DeviceInfoHolder;
import app.garnevel.JsonSerializerConfig;
import common.GarnevelUtils;

import java.util.Map;

public final class AdjustCrosshairsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 saves and possibly reports the crosshairs position, and
     * every other value only navigates up.
     */
    public final int action;
    public final AdjustCrosshairsFragment fragment;

    public AdjustCrosshairsClickListener(AdjustCrosshairsFragment adjustCrosshairsFragment, int i) {
        this.action = i;
        this.fragment = adjustCrosshairsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.fragment;
        switch (i) {
            case 0:
                AdjustCrosshairsFragment adjustCrosshairsFragment = (AdjustCrosshairsFragment) obj;
                KProperty[] kPropertyArr = AdjustCrosshairsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(adjustCrosshairsFragment, "this$0");
                // Navigation is requested first; the read, save and report below run after that
                // call returns, on the same click.
                FragmentHelper.navigateUp(adjustCrosshairsFragment);
                CrosshairOverlayView crosshairOverlayView = adjustCrosshairsFragment.overlay;
                // overlay is a late-initialized field, so null means it was never assigned. The
                // helper throws itself, so the throw null below is never reached.
                if (crosshairOverlayView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("overlay");
                    throw null;
                }
                PointF crosshairsCenter = crosshairOverlayView.getCrosshairsCenter();
                AppSettings.INSTANCE.getClass();
                Intrinsics.checkNotNullParameter(crosshairsCenter, "cameraPosition");
                SharedPreferences sharedPreferences = AppSettings.preferences;
                // The shared preferences must have been assigned on AppSettings before this click,
                // or the uninitialized-property error fires and nothing is saved.
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                // Stored using float-to-string conversion joined by '|'. For example, center
                // (120.5, 340.0) is saved as "120.5|340.0" under SAVED_POINT, so any reader of
                // this key must split on '|'.
                AppUtils.putString(sharedPreferences, PreferenceKey.SAVED_POINT, crosshairsCenter.x + "|" + crosshairsCenter.y);
                PointF pointF = adjustCrosshairsFragment.crosshairsStartPosition;
                if (pointF == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("crosshairsStartPosition");
                    throw null;
                }
                // PointF equality compares x and y, so an unmoved crosshairs is still saved but is
                // not reported.
                if (!Intrinsics.areEqual(crosshairsCenter, pointF)) {
                    AnalyticsHolder.logger.log("Camera Position set");
                    Map mapOf = MapsKt.mapOf(new Pair("x", crosshairsCenter.x), new Pair("y", crosshairsCenter.y));
                    Analytics2 analytics2 = DeviceInfoHolder.logger;
                    // The identifier joins the device name and the Android ID with '/', grouping
                    // these coordinates per device under the camera-positions path.
                    Analytics.track(mapOf, "camera-positions/android/", false, Analytics2.getDeviceInfo().getDeviceName() + "/" + Analytics2.getDeviceInfo().getAndroidId(), null, 44);
                    Analytics2.getDeviceInfo().getDeviceName();
                    GarnevelUtils.roundFloat(1, crosshairsCenter.x);
                    GarnevelUtils.roundFloat(1, crosshairsCenter.y);
                    return;
                }
                return;
            default:
                AdjustCrosshairsFragment adjustCrosshairsFragment2 = (AdjustCrosshairsFragment) obj;
                KProperty[] kPropertyArr2 = AdjustCrosshairsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(adjustCrosshairsFragment2, "this$0");
                FragmentHelper.navigateUp(adjustCrosshairsFragment2);
                return;
        }
    }
}
