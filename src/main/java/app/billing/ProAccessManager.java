/*
 * Tracks whether the user holds a pro entitlement and publishes it through a static LiveData.
 * refreshProStatus reads the purchased product ids, decides entitlement with hasProEntitlement,
 * and may show a gained or lost toast while updating the persisted wasProOnAppStart flag. It then
 * calls setProStatus and records the product list and a ProStatus label as analytics user
 * properties. setProStatus posts the value from any thread and, when pro is false, turns off the
 * settings that need a purchase. isProUser needs setProStatus to have run first, because it
 * rejects a null LiveData value.
 */
package app.billing;

import io.lightray.garnevel.R;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KProperty;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.os.Looper;
import androidx.lifecycle.MutableLiveData;
import app.garnevel.AnalyticsHolder;
import app.analytics.Analytics2;
import app.common.SharedUtils;
import app.config.FeatureFlags;
import app.light.LightManager;
import prefs.PreferenceKey;
import app.ui3.AppUtils;
import prefs.AdvancedReadingsKey;
import prefs.AppPreferences;
import app.ui.ToastHelper;
import app.ui.feature.AppSettings;
import app.ui.feature.Defaults;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class ProAccessManager {

    /**
     * Element 0 is the wasProOnAppStart property reference, which is passed to every read (a) and
     * write (b) on wasProOnAppStartStore.
     */
    public static final KProperty[] $$delegatedProperties;
    public static final ProAccessManager instance;
    public static final MutableLiveData proStatusLiveData;
    public static final boolean isVersionCompatible;
    public static final l5.a_2 wasProOnAppStartStore;

    static {
        MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(ProAccessManager.class, "wasProOnAppStart", "getWasProOnAppStart()Z", 0);
        $$delegatedProperties = new KProperty[]{property};
        instance = new ProAccessManager();
        proStatusLiveData = new MutableLiveData();
        wasProOnAppStartStore = new l5.a_2();
        int defaultInt = Defaults.DEFAULT_INT;
        // Computed once, when the class loads, from the literal "0.6.6" and the running app's
        // version name.
        isVersionCompatible = SharedUtils.matchesVersion("0.6.6", AppSettings.getVersionName());
    }

    private ProAccessManager() {
    }

    /**
     * Stops at the first id whose product has pro set, so any one pro product is enough; an empty
     * set returns false.
     */
    public static final boolean hasProEntitlement(LinkedHashSet products) {
        boolean z = false;
        if (!products.isEmpty()) {
            Iterator it = products.iterator();
            while (it.hasNext()) {
                if (SharedUtils.findProduct((String) it.next()).pro) {
                    z = true;
                    break;
                }
            }
        }
        return z;
    }

    /**
     * Checks run in order of priority, so a set holding both the lifetime id and an in-app id
     * yields PRO_LIFETIME. Next, any pro product gives PRO, then any IN_APP_PRODUCT gives IAP, and
     * otherwise the result is NONE.
     */
    public static ProStatus getProStatus(LinkedHashSet productIds) {
        if (productIds.contains(Product.PRO_LIFETIME.id)) {
            return ProStatus.PRO_LIFETIME;
        }
        if (!productIds.isEmpty()) {
            Iterator it = productIds.iterator();
            while (it.hasNext()) {
                if (SharedUtils.findProduct((String) it.next()).pro) {
                    return ProStatus.PRO;
                }
            }
        }
        if (!productIds.isEmpty()) {
            Iterator it2 = productIds.iterator();
            while (it2.hasNext()) {
                if (ProductKind.IN_APP_PRODUCT == SharedUtils.findProduct((String) it2.next()).kind) {
                    return ProStatus.IAP;
                }
            }
        }
        return ProStatus.NONE;
    }

    public static boolean isProUser() {
        Object value = proStatusLiveData.getValue();
        // The LiveData starts with no value, so this throws until setProStatus has stored one.
        Intrinsics.checkNotNull(value);
        return (Boolean) value;
    }

    public static boolean getWasProOnAppStart2() {
        return (Boolean) wasProOnAppStartStore.a(instance, $$delegatedProperties[0]);
    }

    public static void setWasProOnAppStart(boolean wasPro) {
        wasProOnAppStartStore.b($$delegatedProperties[0], wasPro);
    }

    public static void setProStatus(boolean isPro) {
        Boolean value = isPro;
        MutableLiveData liveData = proStatusLiveData;
        // setValue may only be called on the main thread. Other threads use postValue, which
        // delivers later, so a getValue straight after a background call can still return the old
        // value.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
        if (!isPro) {
            // Switch off everything that needs a pro purchase
            LightManager.autoMode = false;
            AppUtils.putBoolean(AppPreferences.appPreferences, AdvancedReadingsKey.AUTO_MODE, false);
            AppUtils.putBoolean(AppSettings.appPreferences, PreferenceKey.latchingHoldKey, false);
            KProperty[] properties = AppSettings.$$delegatedProperties;
            // Indexes 0 and 1 must match the order of AppSettings' delegated properties, or the
            // wrong flag is cleared.
            AppSettings.firstProFlag.b(properties[0], Boolean.FALSE);
            AppUtils.putBoolean(AppSettings.appPreferences, PreferenceKey.speechModeKey, false);
            AppSettings.secondProFlag.b(properties[1], Boolean.FALSE);
            AppUtils.putBoolean(AppSettings.appPreferences, PreferenceKey.positionIndicationKey, false);
        }
    }

    // Bit 1 and bit 2 of defaults reset notifyGained and notifyLost to false
    public static void refreshProStatus(final ProAccessManager proAccessManager, boolean notifyGained, boolean notifyLost, int defaults) {
        if ((defaults & 1) != 0) {
            notifyGained = false;
        }
        if ((defaults & 2) != 0) {
            notifyLost = false;
        }
        LinkedHashSet purchasedProducts = FeatureFlags.getPurchasedProducts();
        purchasedProducts.toString();
        final boolean hasProEntitlement = hasProEntitlement(purchasedProducts);
        l5.a_2 store = wasProOnAppStartStore;
        KProperty[] properties = $$delegatedProperties;
        // The gained toast does not check the stored flag, so it shows on every refresh where
        // notifyGained is true and pro is held.
        if (notifyGained && hasProEntitlement) {
            store.b(properties[0], Boolean.TRUE);
            ToastHelper.show(R.string.pro_gained_toast, null, null, 30);
        }
        // The lost toast needs the stored flag to be true and then clears it, so it shows once per
        // loss until pro is regained with notifyGained.
        if (notifyLost && (Boolean) store.a(proAccessManager, properties[0]) && !hasProEntitlement) {
            store.b(properties[0], Boolean.FALSE);
            ToastHelper.show(R.string.pro_lost_toast, null, null, 30);
        }
        // Runs after the toast logic, so feature shutdown on loss happens even when no toast is
        // shown.
        setProStatus(hasProEntitlement);
        Analytics2 analytics = AnalyticsHolder.logger;
        analytics.setUserProperty("Purchased Products", CollectionsKt.toList(purchasedProducts));
        analytics.setUserProperty("Purchase Status", getProStatus(purchasedProducts).displayName);
    }
}
