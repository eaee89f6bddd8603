/*
 * Robolectric tests of pro access. The first test checks ProAccessManager's entitlement and status
 * against plain sets of purchased product ids. The second is an end-to-end run: it starts
 * MainActivity, adds a test purchase and then removes it. After each start it checks the toast,
 * the pro flag, the stored product set and a pro setting.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Arrays;
import java.util.LinkedHashSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.config.FeatureFlags;
import app.light.LightManager;
import billing.BillingClientBase;
import io.lightray.garnevel.R;
import io.lightray.garnevel.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ProAccessTest {

    /**
     * Keeps the given order; duplicate ids collapse into one.
     */
    private static LinkedHashSet<String> ids(String... ids) {
        return new LinkedHashSet<>(Arrays.asList(ids));
    }

    @After
    public void tearDown() {
        // Clearing here means no test starts with a purchase left over from another.
        BillingClientBase.clearTestPurchases();
    }

    @Test
    public void entitlementAndStatusFollowThePurchasedProducts() {
        assertFalse(ProAccessManager.hasProEntitlement(ids()));
        assertTrue(ProAccessManager.hasProEntitlement(ids("pro")));
        assertTrue(ProAccessManager.hasProEntitlement(ids("pro_lifetime")));
        assertEquals(ProStatus.NONE, ProAccessManager.getProStatus(ids()));
        assertEquals(ProStatus.PRO, ProAccessManager.getProStatus(ids("pro")));
        // The lifetime product wins over a subscription held at the same time.
        assertEquals(ProStatus.PRO_LIFETIME, ProAccessManager.getProStatus(ids("pro", "pro_lifetime")));
    }

    @Test
    public void purchaseGainsProAndItsLossClearsProSettings() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the work the start posted to the main looper, so the first pro check sees the
        // result of startup.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ProAccessManager.isProUser());

        BillingClientBase.addTestPurchase("pro");
        // Idling delivers the purchase to the app before the toast and the flag are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.pro_gained_toast), ShadowToast.getTextOfLatestToast());
        assertTrue(ProAccessManager.isProUser());
        assertEquals(ids("pro"), FeatureFlags.getPurchasedProducts());

        // The subscription ends; the next start finds no purchase.
        LightManager.autoMode = true;
        BillingClientBase.clearTestPurchases();
        // It is the second activity start that finds the purchase gone.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.pro_lost_toast), ShadowToast.getTextOfLatestToast());
        assertFalse(ProAccessManager.isProUser());
        assertFalse(LightManager.autoMode);
        assertTrue(FeatureFlags.getPurchasedProducts().isEmpty());
    }
}
