/*
 * Bundles one light-source preset's display data and its lock status.
 */
package presets;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.MutableLiveData;

import app.camera.CalibrationKey;

/**
 * One light-source preset of LightPresets: its calibration key, name and optional info text, the
 * lock flag (true while the source is locked), icon, condition text and label colour.
 */
public final class LightMode {
    public final CalibrationKey key;
    public final int nameRes;
    /**
     * Null when the preset has no info text.
     */
    public final Integer descriptionRes;
    /**
     * The reference is final, but the value it holds changes, so observers see the lock flag
     * change.
     */
    public final MutableLiveData status;
    public final Drawable icon;
    public final int conditionRes;
    public final int labelColor;

    public LightMode(CalibrationKey key, int nameRes, Integer descriptionRes, MutableLiveData status, Drawable icon, int conditionRes, int labelColor) {
        this.key = key;
        this.nameRes = nameRes;
        this.descriptionRes = descriptionRes;
        this.status = status;
        this.icon = icon;
        this.conditionRes = conditionRes;
        this.labelColor = labelColor;
    }
}
