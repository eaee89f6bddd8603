package io.lightray.garnevel.models;

import i5.i_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A peak value stamped with its creation date, formatted as yyyy-MM-dd in the default time zone.
 */
public final class PeakDataModel {

    private final double peak;
    private final String lastUpdated;


    public PeakDataModel(double peak) {
        this.peak = peak;
        SimpleDateFormat dateIsoFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.GERMAN);
        // The date is taken when the object is constructed.
        String lastUpdated = dateIsoFormat.format(new Date());
        i_2.g("format(...)", lastUpdated);
        this.lastUpdated = lastUpdated;
    }

    public final String getLastUpdated() {
        return this.lastUpdated;
    }

    public final double getPeak() {
        return this.peak;
    }

}
