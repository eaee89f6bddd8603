/*
 * Click handler for a dialog's support button. It logs the press, then checks whether pro access
 * was active when the app started. If so, it opens a support email whose subject combines the
 * localized subject, the platform name and the trigger string. Otherwise it navigates to the
 * upgrade directions supplied at construction.
 */
package app.ui.feature;

import io.lightray.garnevel.R;

import kotlin.jvm.internal.Intrinsics;

import app.billing.ProAccessManager;

import app.main.OnboardingHelper;

import app.garnevel.AnalyticsHolder;

import app.garnevel.ServiceHolder;

import android.content.DialogInterface;

import common.GarnevelUtils;

import androidx.fragment.app.Fragment;

import androidx.navigation.NavDirections;


import app.analytics.Analytics;

public final class ProSupportClickListener implements DialogInterface.OnClickListener {

    public final Fragment fragment;

    public final String trigger;

    public final NavDirections upgradeAction;

    public ProSupportClickListener(Fragment baseFragment, NavDirections navDirections, String str) {
        this.fragment = baseFragment;
        this.trigger = str;
        this.upgradeAction = navDirections;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Fragment baseFragment = this.fragment;
        // These checks cover the values captured at construction; the dialog and which arguments
        // are not used.
        Intrinsics.checkNotNullParameter(baseFragment, "$fragment");
        String str = this.trigger;
        Intrinsics.checkNotNullParameter(str, "$trigger");
        NavDirections navDirections = this.upgradeAction;
        Intrinsics.checkNotNullParameter(navDirections, "$upgradeAction");
        AnalyticsHolder.logger.log("Pro Support pressed");
        ProAccessManager.instance.getClass();
        if (ProAccessManager.getWasProOnAppStart2()) {
            kotlinx.coroutines.Job service = ServiceHolder.handler;
            // Example: with trigger "Export", the subject is the formatted subject string followed
            // by ": Export".
            String subject = baseFragment.getString(R.string.email_support_subject, "Android") + ": " + str;
            String message = baseFragment.getString(R.string.email_support_body);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            Analytics.sendEmail(baseFragment.requireContext(), "support@company.example", subject, message);
        } else {
            // The NavController comes from OnboardingHelper for this fragment, and
            // GarnevelUtils.navigateSafely performs the move.
            GarnevelUtils.navigateSafely(OnboardingHelper.getNavController(baseFragment), navDirections);
        }
    }
}
