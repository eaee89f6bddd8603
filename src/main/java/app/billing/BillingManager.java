/*
 * Keeps the app's purchase state in line with Play Billing. When client setup succeeds, two
 * coroutines start on the main scope. One loads the product details of both kinds into
 * productDetailsMap and publishes premiumStatus. The other queries the purchases of both kinds
 * into purchasedByKind and, once every kind has answered, saves the union to FeatureFlags and
 * refreshes pro status; a successful purchase update reruns it. Each suspend method is a
 * hand-written state machine whose continuation object keeps the label and the locals (owner,
 * flag, step) needed after resuming.
 */
package app.billing;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import P0.b_2;
import P0.j_2;
import P0.p_2;
import app.common.SharedUtils;
import app.config.FeatureFlags;
import billing.BillingClientKotlinKt;
import billing.BillingClientStateListener;
import billing.ProductDetailsResult;
import billing.Purchase;
import billing.PurchasesResult;
import billing.PurchasesUpdatedListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Play Billing: holds the client, loads the product details (prices) and the purchases of each
 * product kind, stores the purchased product ids and refreshes the pro status from them. Its
 * suspend functions keep their state in the four *Continuation classes.
 */
public final class BillingManager implements PurchasesUpdatedListener, BillingClientStateListener {
    /**
     * Singleton: the listener callbacks launch their work against it, and the static suspend
     * methods receive it as manager.
     */
    public static final BillingManager INSTANCE = new BillingManager();
    /**
     * Read by both query methods for every billing call.
     */
    public static b_2 billingClient;
    /**
     * Filled by queryProductDetails; a later load of the same product replaces its entry.
     */
    public static final LinkedHashMap<Product, p_2> productDetailsMap = new LinkedHashMap<>();
    /** True once the product details of every kind are loaded. */
    public static final MutableLiveData<Boolean> premiumStatus = new MutableLiveData<>();
    /**
     * Holds the ids from each kind's last successful query; a failed query leaves that kind's
     * previous set, or no entry at all.
     */
    private static final LinkedHashMap<ProductKind, LinkedHashSet<String>> purchasedByKind = new LinkedHashMap<>();
    private static final CoroutineScope scope = CoroutineScopeKt.MainScope();

    private BillingManager() {
    }

    public static void logBillingFailure(j_2 billingResult, String action) {
        Log.e("BillingManager", "Billing failed while " + action + ": " + billingResult);
    }

    @Override
    public void onBillingSetupFinished(j_2 billingResult) {
        // Any result other than j_2.OK only logs, and no query starts.
        if (billingResult.a != j_2.OK) {
            logBillingFailure(billingResult, "connecting");
            return;
        }
        // The two launches are independent: they interleave on the main thread and neither waits
        // for the other.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> fetchProductPrices(INSTANCE, continuation));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> queryAllPurchases(INSTANCE, continuation));
    }

    @Override
    public void onBillingServiceDisconnected() {
        logBillingFailure(new j_2(j_2.SERVICE_DISCONNECTED, "Service disconnected."), "connected");
    }

    @Override
    public void onPurchasesUpdated(j_2 billingResult, List<Purchase> purchases) {
        if (billingResult.a != j_2.OK) {
            logBillingFailure(billingResult, "purchasing");
            return;
        }
        // Both kinds are queried again, so the stored ids come from a full query rather than from
        // the purchases of this update.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> queryAllPurchases(INSTANCE, continuation));
    }

    /** suspend: loads the details of the subscriptions, then of the in-app products. */
    public static Object fetchProductPrices(BillingManager manager, Continuation continuation) {
        ProFlagContinuation state;
        // A continuation of this type with the sign bit set in its label is a resume of this same
        // call: the bit is cleared and the saved label picks the case. Any other continuation,
        // such as the caller's, is wrapped in a new state object.
        if (continuation instanceof ProFlagContinuation && (((ProFlagContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (ProFlagContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new ProFlagContinuation(manager, continuation);
        }
        // value carries what the resumed call delivered; throwOnFailure rethrows it when it is a
        // failed Result.
        Object result = state.value;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        boolean subscriptionsLoaded;
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                state.owner = manager;
                state.label = 1;
                // Trace: if this suspends, COROUTINE_SUSPENDED is returned upward. The resume
                // re-enters with label 1, restores manager and falls through to the code after the
                // switch with the subscription result.
                result = manager.queryProductDetails(ProductKind.SUBSCRIPTION, state);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                manager = state.owner;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                subscriptionsLoaded = state.flag;
                ResultKt.throwOnFailure(result);
                // Reached when the in-app query suspended; the outcome matches the direct path
                // below.
                premiumStatus.setValue(subscriptionsLoaded && (Boolean) result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        subscriptionsLoaded = (Boolean) result;
        state.owner = manager;
        // flag keeps the subscription result across the second suspension.
        state.flag = subscriptionsLoaded;
        state.label = 2;
        result = manager.queryProductDetails(ProductKind.IN_APP_PRODUCT, state);
        if (result == suspended) {
            return suspended;
        }
        // Both loads must succeed: subscriptions true and in-app false publish false.
        premiumStatus.setValue(subscriptionsLoaded && (Boolean) result);
        return Unit.INSTANCE;
    }

    /** suspend: the purchases of both kinds; stores their product ids and refreshes pro status. */
    public static Object queryAllPurchases(BillingManager manager, Continuation continuation) {
        ProStatusContinuation state;
        if (continuation instanceof ProStatusContinuation && (((ProStatusContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (ProStatusContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new ProStatusContinuation(manager, continuation);
        }
        Object result = state.value;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                state.owner = manager;
                state.label = 1;
                // The result is only compared with COROUTINE_SUSPENDED; queryPurchases stores the
                // ids itself.
                if (manager.queryPurchases(ProductKind.SUBSCRIPTION, state) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                manager = state.owner;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                // Runs after a resumed in-app query; the direct path at the end does the same.
                return storePurchases();
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        state.owner = manager;
        state.label = 2;
        if (manager.queryPurchases(ProductKind.IN_APP_PRODUCT, state) == suspended) {
            return suspended;
        }
        return storePurchases();
    }

    /**
     * Until both kinds were queried once the stored products stand. A changed set announces a gain,
     * and a loss is announced once.
     */
    private static Object storePurchases() {
        // Example: if the subscription query has never succeeded, the map holds only
        // IN_APP_PRODUCT, and this returns without touching FeatureFlags or pro status.
        if (purchasedByKind.size() < ProductKind.values().length) {
            return Unit.INSTANCE;
        }
        LinkedHashSet<String> purchased = new LinkedHashSet<>();
        // Union of all kinds; an id bought under two kinds appears once.
        for (LinkedHashSet<String> ids : purchasedByKind.values()) {
            purchased.addAll(ids);
        }
        // changed compares the union with the stored products before they are overwritten, so this
        // line must stay ahead of setPurchasedProducts.
        boolean changed = !purchased.equals(FeatureFlags.getPurchasedProducts());
        FeatureFlags.setPurchasedProducts(purchased);
        // Runs after every complete query, even when nothing changed; changed tells the two cases
        // apart.
        ProAccessManager.refreshProStatus(ProAccessManager.instance, changed, true, 0);
        return Unit.INSTANCE;
    }

    /** suspend: the purchased product ids of one kind; a failed query keeps the earlier ones. */
    public final Object queryPurchases(ProductKind kind, Continuation continuation) {
        ProductHandleContinuation state;
        if (continuation instanceof ProductHandleContinuation && (((ProductHandleContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (ProductHandleContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new ProductHandleContinuation(this, continuation);
        }
        Object result = state.value;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                state.owner = this;
                state.step = kind;
                state.label = 1;
                result = BillingClientKotlinKt.queryPurchases(billingClient, kind.type, state);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kind = state.step;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        PurchasesResult purchases = (PurchasesResult) result;
        if (purchases.billingResult.a != j_2.OK) {
            logBillingFailure(purchases.billingResult, "querying purchases of " + kind);
            return Unit.INSTANCE;
        }
        LinkedHashSet<String> ids = new LinkedHashSet<>();
        for (Purchase purchase : purchases.purchasesList) {
            // Purchases in any other state add no ids; one purchase may carry several products,
            // and all of them are added.
            if (purchase.purchaseState == Purchase.PURCHASED) {
                ids.addAll(purchase.products);
            }
        }
        // The kind's set is replaced whole, so a product that is no longer returned drops out of
        // it.
        purchasedByKind.put(kind, ids);
        return Unit.INSTANCE;
    }

    /** suspend: loads the product details of one kind into productDetailsMap; false on failure. */
    public final Object queryProductDetails(ProductKind kind, Continuation continuation) {
        ProductLookupContinuation state;
        if (continuation instanceof ProductLookupContinuation && (((ProductLookupContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (ProductLookupContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new ProductLookupContinuation(this, continuation);
        }
        Object result = state.value;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                List<String> productIds = new ArrayList<>();
                // Collects the ids of the Product constants of this kind; if none match, an empty
                // list is still sent.
                for (Product product : Product.values()) {
                    if (product.kind == kind) {
                        productIds.add(product.id);
                    }
                }
                state.owner = this;
                // step keeps the kind for the failure message and is restored in case 1.
                state.step = kind;
                state.label = 1;
                result = BillingClientKotlinKt.queryProductDetails(billingClient, kind.type, productIds, state);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kind = state.step;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ProductDetailsResult details = (ProductDetailsResult) result;
        // A failure leaves the entries from earlier loads in place.
        if (details.billingResult.a != j_2.OK) {
            logBillingFailure(details.billingResult, "querying product details of " + kind);
            return Boolean.FALSE;
        }
        for (p_2 productDetails : details.productDetailsList) {
            // The key is whatever SharedUtils.findProduct returns for the details' c; if two
            // details map to one product, the later one stays.
            productDetailsMap.put(SharedUtils.findProduct(productDetails.c), productDetails);
        }
        // Returns TRUE even when the list came back empty.
        return Boolean.TRUE;
    }
}
