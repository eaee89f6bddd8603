// Stands in for Play Billing's BillingClientImpl (com.android.billingclient:billing) and the Play Store behind it.
// It connects at once, lists the catalogue below with its prices, reports only purchases that a test's own
// call added (addTestPurchase; clearTestPurchases takes them away), and every billing flow it launches ends
// without a purchase (USER_CANCELED). Listeners are called on the main thread, as Play Billing does.
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import P0.OneTimePurchaseOfferDetails;
import P0.f_2;
import P0.h_2;
import P0.j_2;
import P0.o_2;
import P0.p_2;

public class BillingClientBase extends P0.b_2 {
    /** Play Console catalogue: product id, product type, base plan (null: the one-time offer), price. */
    private static final String[][] CATALOGUE = {
            {"pro", SUBS, "yearly", "€19.99"},
            {"pro", SUBS, "monthly", "€2.99"},
            {"pro_lifetime", INAPP, null, "€49.99"},
    };
    private static final Map<String, String> owned = new LinkedHashMap<>();
    private static final List<BillingClientBase> connected = new ArrayList<>();
    /** The last billing flow the Play Store was asked to show. */
    public static h_2 lastFlow;

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    /**
     * settings is never read, and every purchase this stub reports is PURCHASED, so the pending
     * state never reaches a listener.
     */
    public BillingClientBase(PendingPurchaseSettings settings, Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public BillingClientBase(PendingPurchaseSettings settings, Context context) {
        this(settings, context, null);
    }

    /** Test hook: the Play Store now reports a purchase of productId, and connected clients are told. */
    public static void addTestPurchase(String productId) {
        String type = null;
        for (String[] row : CATALOGUE) {
            if (row[0].equals(productId)) type = row[1];
        }
        if (type == null) throw new IllegalArgumentException("Unknown product " + productId);
        owned.put(productId, type);
        List<Purchase> purchases = Collections.singletonList(purchase(productId));
        for (BillingClientBase client : new ArrayList<>(connected)) {
            if (client.listener != null) client.post(() -> client.listener.onPurchasesUpdated(new j_2(j_2.OK, ""), purchases));
        }
    }

    /** Test hook: every purchase is gone (expired or refunded); clients see it on their next query. */
    public static void clearTestPurchases() {
        owned.clear();
    }

    private static Purchase purchase(String productId) {
        // Play gives opaque purchase tokens; here the token is built from the product id, so "pro"
        // gives token-pro.
        return new Purchase(Collections.singletonList(productId), Purchase.PURCHASED, "token-" + productId);
    }

    private void post(Runnable runnable) {
        main.post(runnable);
    }

    /**
     * Play Billing binds to the Play Store service and may later call
     * onBillingServiceDisconnected; here setup always reports OK and the client is never
     * disconnected.
     */
    @Override
    public void connect(BillingClientStateListener stateListener) {
        ready = true;
        connected.add(this);
        post(() -> stateListener.onBillingSetupFinished(new j_2(j_2.OK, "")));
    }

    @Override
    public void close() {
        ready = false;
        connected.remove(this);
    }

    @Override
    public void queryProductDetailsAsync(String productType, List<String> productIds, ResponseListener<p_2> responseListener) {
        if (!ready) {
            post(() -> responseListener.onResponse(new j_2(j_2.SERVICE_DISCONNECTED, "Service disconnected."), new ArrayList<>()));
            return;
        }
        List<p_2> details = new ArrayList<>();
        for (String productId : productIds) {
            List<o_2> offers = new ArrayList<>();
            OneTimePurchaseOfferDetails oneTime = null;
            for (String[] row : CATALOGUE) {
                if (!row[0].equals(productId) || !row[1].equals(productType)) continue;
                if (row[2] != null) offers.add(new o_2(row[2], "offer-" + productId + "-" + row[2], row[3]));
                else oneTime = new OneTimePurchaseOfferDetails("offer-" + productId, row[3]);
            }
            if (!offers.isEmpty() || oneTime != null) {
                details.add(new p_2(productId, productType, offers.isEmpty() ? null : offers, oneTime, context.getPackageName()));
            }
        }
        post(() -> responseListener.onResponse(new j_2(j_2.OK, ""), details));
    }

    @Override
    public void queryPurchasesAsync(String productType, ResponseListener<Purchase> responseListener) {
        if (!ready) {
            post(() -> responseListener.onResponse(new j_2(j_2.SERVICE_DISCONNECTED, "Service disconnected."), new ArrayList<>()));
            return;
        }
        List<Purchase> purchases = new ArrayList<>();
        for (Map.Entry<String, String> entry : owned.entrySet()) {
            if (entry.getValue().equals(productType)) purchases.add(purchase(entry.getKey()));
        }
        post(() -> responseListener.onResponse(new j_2(j_2.OK, ""), purchases));
    }

    @Override
    public j_2 d(Activity activity, h_2 params) {
        if (!ready) return new j_2(j_2.SERVICE_DISCONNECTED, "Service disconnected.");
        for (f_2 product : params.e) {
            if (product.a.h != null && !Arrays.asList(offerTokens(product.a)).contains(product.b)) {
                return new j_2(j_2.DEVELOPER_ERROR, "Invalid offer token.");
            }
        }
        lastFlow = params;
        // The purchase sheet is closed without paying.
        if (listener != null) post(() -> listener.onPurchasesUpdated(new j_2(j_2.USER_CANCELED, "User canceled."), null));
        return new j_2(j_2.OK, "");
    }

    private static String[] offerTokens(p_2 details) {
        String[] tokens = new String[details.h.size()];
        for (int i = 0; i < tokens.length; i++) tokens[i] = details.h.get(i).b;
        return tokens;
    }
}
