/*
 * Models one measurement page and turns its button and tab events into actions. Each of the four
 * button handlers runs ViewModelAdjustClickListener with its own code and no view, and a tab
 * selection sets the day length the DLI uses. setValue publishes the hours to
 * LightManager.dimmingLevel and also persists them, so the choice lasts beyond the session.
 */
package app.model;

import android.graphics.drawable.Drawable;

import app.camera.LightMode;
import app.light.LightManager;
import app.main.ViewModelAdjustClickListener;

import io.lightray.garnevel.main.view.MainFragment;

import prefs.PreferenceKey;
import prefs.AppPreferences;

/**
 * One page of the main screen's measurement pager: which reading it shows (kind), its texts and
 * icon, and the actions of its buttons.
 */
public final class MeasurementItem {
    /** DLI hours of the 12 / 18 / 24 h tabs. */
    private static final double[] TAB_HOURS = {12.0, 18.0, 24.0};

    public final MainFragment fragment;
    public final LightMode kind;
    public final String title;
    public final String subtitle;
    public final String description;
    public final String value;
    public final String infoLabel;
    public final Drawable icon;

    public MeasurementItem(MainFragment fragment, LightMode kind, String title, String subtitle, String description, String value, String infoLabel, Drawable icon) {
        this.fragment = fragment;
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.value = value;
        this.infoLabel = infoLabel;
        this.icon = icon;
    }

    /** Sets the hours of light per day the DLI is computed with, and stores them. */
    public static void setValue(double hours) {
        LightManager.dimmingLevel.setValue(Double.valueOf(hours));
        // apply() writes asynchronously, and narrowing to float keeps 12, 18 and 24 exact.
        AppPreferences.appPreferences.edit().putFloat(PreferenceKey.DIMMING_LEVEL.keyName, (float) hours).apply();
    }

    public void onIncrementClick() {
        // Codes by handler: 0 action, 1 secondary action, 2 increment, 3 decrement. The listener's
        // own switch decides what each one does.
        new ViewModelAdjustClickListener(this, 2).onClick(null);
    }

    public void onDecrementClick() {
        new ViewModelAdjustClickListener(this, 3).onClick(null);
    }

    public void onActionClick() {
        new ViewModelAdjustClickListener(this, 0).onClick(null);
    }

    public void onSecondaryActionClick() {
        new ViewModelAdjustClickListener(this, 1).onClick(null);
    }

    public void onTabSelected(int position) {
        // position must be 0–2; for example, tab 1 stores 18.0 hours. Any other index throws
        // ArrayIndexOutOfBoundsException.
        setValue(TAB_HOURS[position]);
    }
}
