/*
 * Holds a peak value together with a date stamp taken at construction, formatted as year-month-day
 * with the same pattern DeviceData uses. The peak is not validated, so any double, including NaN,
 * is kept as given.
 */
package io.lightray.garnevel.models;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class PeakDataModel {

    private final double peak;
    private final String lastUpdated;


    public PeakDataModel(double peak) {
        this.peak = peak;
        SimpleDateFormat dateIsoFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.GERMAN);
        String lastUpdated = dateIsoFormat.format(new Date());
        Intrinsics.checkNotNullExpressionValue(lastUpdated, "format(...)");
        this.lastUpdated = lastUpdated;
    }

    public final String getLastUpdated() {
        return this.lastUpdated;
    }

    public final double getPeak() {
        return this.peak;
    }

}
