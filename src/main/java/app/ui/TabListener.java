/*
 * Reacts to tab selection on two tab rows, chosen by the action code. Code 0 maps the selected tab
 * to a measurement source and makes it the active sensor. Any other code maps the tab to an
 * intensity unit, applies it to LightManager and saves it in preferences. Matching uses each
 * entry's tabPosition field, not its place in the list.
 */
package app.ui;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import analytics.Analytics;
import app.analytics.Analytics2;

import app.camera.IntensityUnit;
import app.light.LightManager;
import app.garnevel.VibratorHolder;
import app.ui3.AppUtils;

import java.util.Iterator;
import java.util.NoSuchElementException;

import measurement.MeasurementSourceType;

import prefs.PreferenceKey;
import prefs.AppPreferences;

public final class TabListener implements TabLayout.OnTabSelectedListener {
    /**
     * 0 selects measurement sources; every other value selects intensity units.
     */
    public final int action;

    public TabListener(int i) {
        this.action = i;
    }

    /**
     * onTabUnselected and onTabReselected change no state. Only onTabSelected reacts to a selected
     * tab.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(tab, "tab");
                return;
            default:
                Intrinsics.checkNotNullParameter(tab, "tab");
                return;
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Object obj = null;
        switch (this.action) {
            case 0: {
                Intrinsics.checkNotNullParameter(tab, "tab");
                Analytics2 analytics2 = VibratorHolder.vibratePattern;
                Analytics2.ensureLoaded();
                LightManager lightManager = LightManager.brightnessSensor;
                // tab.getPosition() is matched against each source's tabPosition. The first match wins, so
                // duplicate positions resolve to the earlier source.
                int position = tab.getPosition();
                Iterator it = MeasurementSourceType.allSources.iterator();
                // first source whose tab matches the selected position
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (((MeasurementSourceType) next).tabPosition == position) {
                        obj = next;
                        break;
                    }
                }
                // obj stays null when no source has this position, and that null is then passed to
                // Intrinsics.checkNotNull.
                MeasurementSourceType measurementSourceType = (MeasurementSourceType) obj;
                // Kotlin's checkNotNull throws NullPointerException on null, so an unmatched
                // position ends here and setActiveSensor never receives null.
                Intrinsics.checkNotNull(measurementSourceType);
                LightManager.setActiveSensor(measurementSourceType);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(tab, "tab");
                Analytics2 analytics2 = VibratorHolder.vibratePattern;
                Analytics2.ensureLoaded();
                int position = tab.getPosition();
                // Example: if a unit has tabPosition 1 and tab 1 is selected, that unit becomes
                // current and its ordinal is saved. Unlike the source lookup above, a miss here
                // ends in NoSuchElementException.
                for (IntensityUnit intensityUnit : (Iterable<IntensityUnit>) IntensityUnit.allUnits) {
                    if (intensityUnit.tabPosition == position) {
                        LightManager lightManager = LightManager.brightnessSensor;
                        // The in-memory unit is set before preferences are checked. If
                        // appPreferences is null, the method throws after the change has already
                        // taken effect, and the change is never saved.
                        LightManager.intensityUnit = intensityUnit;
                        AppPreferences.INSTANCE.getClass();
                        SharedPreferences sharedPreferences = AppPreferences.appPreferences;
                        if (sharedPreferences == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                            throw null;
                        }
                        // The saved value is the ordinal, so it depends on IntensityUnit's
                        // declaration order; reordering that enum changes what previously stored
                        // numbers mean.
                        AppUtils.putInt(sharedPreferences, PreferenceKey.INTENSITY_UNIT, intensityUnit.ordinal());
                        return;
                    }
                }
                // Reached only when no unit has the selected position; nothing has been changed at
                // that point.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
