/*
 * Maps a legal page key to a URL path for the current app language. Only AppLanguage.DE has
 * overrides; other languages and unknown keys fall back to the key itself. The result is always
 * wrapped in slashes.
 */
package app.ui.feature;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import app.model.AppLanguage;

import app.locale.LocaleHelper;


import java.util.Map;

public abstract class LegalLinks {
    public static final Map legalUrls = MapsKt.mapOf(new Pair(AppLanguage.DE, MapsKt.mapOf(new Pair("terms", "terms-de"), new Pair("privacy", "privacy-de"))));

    public static String getLegalUrl(String str) {
        AppLanguage appLanguage = LocaleHelper.appLanguage;
        // LocaleHelper.appLanguage must be set before the first call, or this throws.
        if (appLanguage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appLanguage");
            throw null;
        }
        Map map = (Map) legalUrls.get(appLanguage);
        String str2 = map != null ? (String) map.get(str) : null;
        if (str2 != null) {
            str = str2;
        }
        // Example: "terms" gives "/terms-de/" under DE and "/terms/" for any other language.
        return "/" + str + "/";
    }
}
