/*
 * Builds a fixed catalogue of thirteen light modes and the seven groups that present them, once,
 * when the class is first used, and offers a lookup by calibration key. The static block creates
 * every LightMode first, then wraps those same objects into PresetGroup instances. A mode's
 * MutableLiveData flag is therefore shared whether it is reached through lightModes, presetGroups
 * or findMode. Drawables are loaded through the context returned by Analytics.getContext(), so
 * that context is needed at class initialisation time.
 */
package presets;

import kotlin.collections.CollectionsKt;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Color;

import androidx.lifecycle.MutableLiveData;

import analytics.Analytics;
import kotlin.jvm.internal.Intrinsics;

import io.lightray.garnevel.R;
import io.lightray.garnevel.app.Garnevel;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.NoSuchElementException;

import app.camera.CalibrationKey;

public abstract class LightPresets {
    /**
     * Flat list of all thirteen modes: sun first, then the grouped modes in the same order as
     * their groups; findMode scans this list.
     */
    public static final List lightModes;
    /**
     * Seven groups in display order; unlike lightModes, the sun group comes last here.
     */
    public static final List presetGroups;

    static {
        WeakReference instanceReference = Garnevel.instanceReference;
        // Every drawable below is resolved with this one context, at the moment the class
        // initialises, not each time a mode is shown.
        Context context = Analytics.getContext();
        // Each mode holds a calibration key, title, optional info text, icon, condition text and
        // display colour; each gets its own MutableLiveData instance.
        LightMode sun = new LightMode(CalibrationKey.SUN, R.string.app_sun, Integer.valueOf(R.string.app_sunInfo), new MutableLiveData(Boolean.FALSE), ContextCompat.getDrawable(context, R.drawable.app_icon_sun), R.string.app_presetSunSettingsCondition, Color.parseColor("#D9DCE6"));
        // The four LED modes share the title app_leds, so titles are not unique; only the
        // calibration key tells modes apart.
        LightMode ledFullSpectrum = new LightMode(CalibrationKey.LED_FS, R.string.app_leds, Integer.valueOf(R.string.app_fullSpectrumInfo), new MutableLiveData(Boolean.FALSE), ContextCompat.getDrawable(context, R.drawable.app_icon_led_fs), R.string.app_presetLedFullSpectrumCondition, Color.parseColor("#FFFFFF"));
        LightMode ledFullSpectrumRed = new LightMode(CalibrationKey.LED_FS_RED, R.string.app_leds, Integer.valueOf(R.string.app_fullSpectrumRedInfo), new MutableLiveData(Boolean.FALSE), ContextCompat.getDrawable(context, R.drawable.app_icon_led_fs_red), R.string.app_presetLedFullSpectrumRedCondition, Color.parseColor("#FDD4B1"));
        LightMode ledRedBlue = new LightMode(CalibrationKey.LED_RB, R.string.app_leds, Integer.valueOf(R.string.app_redBlueInfo), new MutableLiveData(Boolean.FALSE), ContextCompat.getDrawable(context, R.drawable.app_icon_led_rb), R.string.app_presetLedRedBlueCondition, Color.parseColor("#E453FF"));
        LightMode ledBlueWhite = new LightMode(CalibrationKey.LED_WB, R.string.app_leds, Integer.valueOf(R.string.app_blueWhiteInfo), new MutableLiveData(Boolean.FALSE), ContextCompat.getDrawable(context, R.drawable.app_icon_led_wb), R.string.app_presetLedBlueWhiteCondition, Color.parseColor("#6789FF"));
        // These four modes share the app_aquaticLife title and are collected into flGroup below.
        LightMode flWarm = new LightMode(CalibrationKey.FL_WARM, R.string.app_aquaticLife, Integer.valueOf(R.string.app_warmWhiteInfo), new MutableLiveData(Boolean.FALSE), ContextCompat.getDrawable(context, R.drawable.app_icon_fl_warmwhite), R.string.app_presetFlWarmCondition, Color.parseColor("#F7D76F"));
        LightMode flDaylight = new LightMode(CalibrationKey.FL_DAYLIGHT, R.string.app_aquaticLife, Integer.valueOf(R.string.app_dayLightInfo), new MutableLiveData(Boolean.FALSE), ContextCompat.getDrawable(context, R.drawable.app_icon_fl_daylight), R.string.app_presetFlDaylightCondition, Color.parseColor("#D9DCE6"));
        LightMode flBlue = new LightMode(CalibrationKey.FL_BLUE, R.string.app_aquaticLife, Integer.valueOf(R.string.app_blueInfo), new MutableLiveData(Boolean.FALSE), ContextCompat.getDrawable(context, R.drawable.app_icon_fl_blue), R.string.app_presetFlBlueCondition, Color.parseColor("#8B9DFF"));
        LightMode flActinic = new LightMode(CalibrationKey.FL_ACTINIC, R.string.app_aquaticLife, Integer.valueOf(R.string.app_actinicInfo), new MutableLiveData(Boolean.FALSE), ContextCompat.getDrawable(context, R.drawable.app_icon_fl_actinic), R.string.app_presetFlActinicCondition, Color.parseColor("#C669FF"));
        // The last four modes pass null for the info text, so anything reading that field must
        // handle a missing info resource.
        LightMode hps = new LightMode(CalibrationKey.HPS, R.string.app_hps, null, new MutableLiveData(Boolean.FALSE), ContextCompat.getDrawable(context, R.drawable.app_icon_hps), R.string.app_presetHpsCondition, Color.parseColor("#FBE242"));
        LightMode cmh = new LightMode(CalibrationKey.CMH, R.string.app_ceramicLight, null, new MutableLiveData(Boolean.FALSE), ContextCompat.getDrawable(context, R.drawable.app_icon_cmh), R.string.app_presetCmhCondition, Color.parseColor("#FCFCDF"));
        LightMode mh = new LightMode(CalibrationKey.MH, R.string.app_mh, null, new MutableLiveData(Boolean.FALSE), ContextCompat.getDrawable(context, R.drawable.app_icon_mh), R.string.app_presetMhCondition, Color.parseColor("#E5F5FD"));
        LightMode inc = new LightMode(CalibrationKey.INC, R.string.app_inc, null, new MutableLiveData(Boolean.FALSE), ContextCompat.getDrawable(context, R.drawable.app_icon_inc), R.string.app_presetIncCondition, Color.parseColor("#F7D76F"));
        // Each group takes a title, summary, on icon, off icon and its modes; the list reuses the
        // mode objects created above, so the groups do not get copies.
        PresetGroup ledGroup = new PresetGroup(R.string.app_leds, R.string.app_ledsInfo, ContextCompat.getDrawable(context, R.drawable.app_icon_led_on), ContextCompat.getDrawable(context, R.drawable.app_icon_led_off), CollectionsKt.listOf(new LightMode[]{ledFullSpectrum, ledFullSpectrumRed, ledRedBlue, ledBlueWhite}));
        PresetGroup flGroup = new PresetGroup(R.string.app_aquaticLife, R.string.app_flWhiteInfo, ContextCompat.getDrawable(context, R.drawable.app_icon_fl_on), ContextCompat.getDrawable(context, R.drawable.app_icon_fl_off), CollectionsKt.listOf(new LightMode[]{flWarm, flDaylight, flBlue, flActinic}));
        // Single-mode groups use the one-argument listOf, which still yields a List, so
        // PresetGroup treats one-mode and multi-mode groups alike.
        PresetGroup hpsGroup = new PresetGroup(R.string.app_hps, R.string.app_hpsInfo, ContextCompat.getDrawable(context, R.drawable.app_icon_hps_on), ContextCompat.getDrawable(context, R.drawable.app_icon_hps_off), CollectionsKt.listOf(hps));
        PresetGroup cmhGroup = new PresetGroup(R.string.app_ceramicLight, R.string.app_cmhInfo, ContextCompat.getDrawable(context, R.drawable.app_icon_cmh_on), ContextCompat.getDrawable(context, R.drawable.app_icon_cmh_off), CollectionsKt.listOf(cmh));
        PresetGroup mhGroup = new PresetGroup(R.string.app_mh, R.string.app_mhInfo, ContextCompat.getDrawable(context, R.drawable.app_icon_mh_on), ContextCompat.getDrawable(context, R.drawable.app_icon_mh_off), CollectionsKt.listOf(mh));
        PresetGroup incGroup = new PresetGroup(R.string.app_incGroup, R.string.app_incInfo, ContextCompat.getDrawable(context, R.drawable.app_icon_inc_on), ContextCompat.getDrawable(context, R.drawable.app_icon_inc_off), CollectionsKt.listOf(inc));
        PresetGroup sunGroup = new PresetGroup(R.string.app_sun, R.string.app_sunGroupInfo, ContextCompat.getDrawable(context, R.drawable.app_icon_sun_on), ContextCompat.getDrawable(context, R.drawable.app_icon_sun_off), CollectionsKt.listOf(sun));
        // Each mode appears here exactly once and sits in exactly one group, so each key maps to a
        // single shared object.
        lightModes = CollectionsKt.listOf(new LightMode[]{sun, ledFullSpectrum, ledFullSpectrumRed, ledRedBlue, ledBlueWhite, flWarm, flDaylight, flBlue, flActinic, hps, cmh, mh, inc});
        presetGroups = CollectionsKt.listOf(new PresetGroup[]{ledGroup, flGroup, hpsGroup, cmhGroup, mhGroup, incGroup, sunGroup});
    }

    /**
     * Linear search over lightModes that returns the first mode whose key matches. For example,
     * findMode(CalibrationKey.HPS) checks sun, the four LED modes and the four aquaticLife modes,
     * then returns hps as the tenth entry. A null key is rejected before the loop starts.
     */
    public static LightMode findMode(CalibrationKey calibrationKey) {
        Intrinsics.checkNotNullParameter(calibrationKey, "key");
        for (Object mode : lightModes) {
            // Keys are compared by reference with ==, and the thirteen keys used above are all
            // different constants, so the first match is the only one.
            if (((LightMode) mode).key == calibrationKey) {
                return (LightMode) mode;
            }
        }
        // Reached only when the key belongs to none of the thirteen modes; callers get an
        // exception rather than null.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
