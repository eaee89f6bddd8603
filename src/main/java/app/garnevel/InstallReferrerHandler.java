/*
 * Reads the install referrer once the client's setup reports result 0; any other result code
 * leaves everything, including the client, untouched. The utm_source, utm_medium and utm_campaign
 * values are taken from the referrer string. The campaign, or the source when the campaign is
 * "unknown", is saved as the install source in app preferences and set as a user property. All
 * three values are logged as an attribution event. Finally the client's state is set to 3 and its
 * service connection is unbound and cleared.
 */
package app.garnevel;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import P0.D_2;

import android.content.Context;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.util.Log;

import app.analytics.Analytics2;
import prefs.PreferenceKey;
import app.ui.feature.AppSettings;
import app.ui3.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class InstallReferrerHandler {
    public final D_2 installReferrerClient;

    public InstallReferrerHandler(D_2 installReferrerClient) {
        this.installReferrerClient = installReferrerClient;
    }

    public final void onSetupFinished(int resultCode) {
        onInstallReferrerSetupFinished(resultCode);
    }

    public final void onInstallReferrerSetupFinished(int resultCode) {
        if (resultCode == 0) {
            int defaultValue = AppConstants.defaultValue;
            D_2 installReferrerClient = this.installReferrerClient;
            Intrinsics.checkNotNull(installReferrerClient);
            String referrer;
            try {
                // If reading the referrer throws, a warning is logged and an empty referrer is
                // used, so the rest of the method still runs.
                referrer = installReferrerClient.a().a.getString("install_referrer");
            } catch (Exception e) {
                Object[] args = new Object[0];
                S5.d_2.c.g("WARNING: Failed to get installReferrer! No biggie, we'll just attribute unknown.", e, args);
                referrer = "";
            }
            defaultValue = AppConstants.defaultValue;
            String source = Analytics2.referrerParam("utm_source", referrer);
            String medium = Analytics2.referrerParam("utm_medium", referrer);
            String campaign = Analytics2.referrerParam("utm_campaign", referrer);
            AppSettings appSettings = AppSettings.instance;
            String unknown = "unknown";

            // Prefer the campaign; fall back to the source when the campaign is unknown.
            String installSource = campaign;
            if (Intrinsics.areEqual(campaign, "unknown")) {
                installSource = source;
            }
            appSettings.getClass();
            Intrinsics.checkNotNullParameter(installSource, "source");
            SharedPreferences sharedPreferences = AppSettings.preferences;
            // AppSettings.preferences must be set up before this runs; otherwise an
            // UninitializedPropertyAccessException is thrown and nothing is stored or logged.
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            AppUtils.putString(sharedPreferences, PreferenceKey.INSTALL_SOURCE, installSource);
            Analytics2 logger = AnalyticsHolder.logger;
            // The property uses the value read back from storage, or "unknown" when that read
            // gives null.
            String storedSource = AppSettings.getStoredInstallSource();
            logger.setProperty("Install Source", storedSource != null ? storedSource : unknown);
            Intrinsics.checkNotNullParameter(source, "source");
            Intrinsics.checkNotNullParameter(campaign, "campaign");
            Intrinsics.checkNotNullParameter(medium, "medium");
            // The event logs source, campaign and medium as extracted, even when installSource
            // fell back to the source.
            logger.logEvent("App Install Attribution", MapsKt.mapOf(new Pair("Install Source", source),
                    new Pair("Install Campaign", campaign),
                    new Pair("Install Medium", medium)));
            // The client is ended here: its state is set to 3, the service is unbound only while a
            // connection is held, and both d and c are cleared so that no connection remains to
            // unbind.
            installReferrerClient.a = 3;
            if ((ServiceConnection) installReferrerClient.d != null) {
                Log.isLoggable("InstallReferrerClient", 2);
                ((Context) installReferrerClient.b).unbindService((ServiceConnection) installReferrerClient.d);
                installReferrerClient.d = null;
            }
            installReferrerClient.c = null;
        }
    }
}
