/*
 * Robolectric test that opens the upgrade screen in MainActivity's nav host with the arguments of
 * the settings-to-upgrade action, checks each plan's price, selects the yearly plan and presses
 * continue. It then reads the flow recorded by BillingClientBase and checks that, with the
 * purchase sheet closed unpaid, the user is still not pro, owns no products and stays on the
 * upgrade screen.
 */
package io.lightray.garnevel.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import P0.f_2;
import app.billing.ProAccessManager;
import app.config.FeatureFlags;
import app.ui.ActionSettingsFragmentToUpgradeFragment;
import app.ui.binding.FragmentUpgradeBinding;
import billing.BillingClientBase;
import io.lightray.garnevel.R;
import io.lightray.garnevel.main.MainActivity;
import io.lightray.garnevel.models.ProFeatureKey;

@RunWith(RobolectricTestRunner.class)
public class UpgradeFragmentTest {

    @Test
    public void showsThePlansWithPricesAndContinueLaunchesTheYearlyFlowThatEndsUnpaid() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController nav = host.getNavController();
        // The arguments come from the action's own argument bundle, so the fragment receives them
        // just as it would when opened from settings.
        nav.navigate(R.id.upgradeFragment, new ActionSettingsFragmentToUpgradeFragment(ProFeatureKey.PRO_SETTINGS_KEY, null).getArguments());
        // Idling lets the navigation finish, so the upgrade fragment exists and is the nav host's
        // primary fragment when it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        UpgradeFragment upgrade = (UpgradeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        FragmentUpgradeBinding binding = upgrade.getBinding();
        assertEquals("€19.99", binding.yearlyRow.getPrice().getText().toString());
        assertEquals("€2.99", binding.monthlyRow.getPrice().getText().toString());
        assertEquals("€49.99", binding.lifetimeRow.getPrice().getText().toString());

        // Monthly is clicked first so the check below shows that the selection moves to yearly and
        // does not just stay on the first row clicked.
        binding.monthlyRow.getRoot().performClick();
        binding.yearlyRow.getRoot().performClick();
        assertTrue(binding.yearlyRow.getRoot().isSelected());
        binding.continueButton.performClick();
        // Idling lets the work started by continue run before the recorded flow is read.
        shadowOf(Looper.getMainLooper()).idle();

        f_2 launched = BillingClientBase.lastFlow.e.get(0);
        assertEquals("pro", launched.a.c);
        assertEquals("offer-pro-yearly", launched.b);
        // The purchase sheet was closed without paying: still free, still on the paywall.
        assertFalse(ProAccessManager.isProUser());
        assertTrue(FeatureFlags.getPurchasedProducts().isEmpty());
        // The destination is unchanged, so closing the sheet without paying does not leave the
        // paywall.
        assertEquals(R.id.upgradeFragment, nav.getCurrentDestination().getId());
    }
}
