/*
 * Names the help guide pages, each with an English slug and a German slug. getUrl builds a guide's
 * address from a base URL string resource plus its localized slug. FIX_PEAKING_ALS has no German
 * slug, so what getLocalizedSlug returns for it depends on AppUtils.getLocalizedName.
 */
package io.lightray.garnevel.models;

import labels.LocalizedName;

import app.ui3.AppUtils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Guide implements LocalizedName {

    GUIDE_OVERVIEW("guides", "guides-de"),
    COMMON_MISTAKES("common-mistakes", "die-haeufigsten-fehler"),
    DIFFUSER_REQUIRED("diffuser-required", "diffusor-benoetigt"),
    CHOOSE_LIGHT_SOURCE_SETTING("choosing-the-correct-light-source-setting", "die-richtige-lichtquelle-einstellen"),
    DIFFERENT_INTENSITY_SENSORS("different-light-intensity-sensors", "verschiedene-lichtintensitaet-sensoren"),
    PRO_SETTINGS("pro-settings-explained", "pro-settings-erklaert"),
    CALIBRATE_GARNEVEL("how-to-calibrate-garnevel", "anleitung-zur-kalibrierung"),
    FIX_PEAKING_ALS("how-to-fix-sensor-limitation", null),
    UNAVAILABLE_ON_YOUR_DEVICE("unavailable-on-your-device", "auf-deinem-gerat-nicht-verfugbar");
    
    private final String enName;
    private final String deName;

    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    Guide(String enName, String deName) {
        this.enName = enName;
        this.deName = deName;
    }


    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override
    public String getDeName() {
        return this.deName;
    }

    @Override
    public String getEnName() {
        return this.enName;
    }

    public String getLocalizedSlug() {
        return AppUtils.getLocalizedName(this);
    }

    public final String getUrl() {
        String baseUrl = analytics.Analytics.appContext().getString(io.lightray.garnevel.R.string.guides_site_url);
        // GUIDE_OVERVIEW sits directly under the base URL, and every other guide goes under
        // /guides. With English slugs, COMMON_MISTAKES yields base + "/guides/common-mistakes/"
        // and GUIDE_OVERVIEW yields base + "/guides/".
        String mid = this == Guide.GUIDE_OVERVIEW ? "" : "/guides";
        return baseUrl + mid + "/" + this.getLocalizedSlug() + "/";
    }

}
