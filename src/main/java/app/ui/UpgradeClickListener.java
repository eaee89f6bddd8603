/*
 * Handles clicks on the upgrade screen, with variant choosing the action: 0 goes back, 1 starts
 * the purchase of the selected offer, 2 and 3 open the terms and privacy pages, 4 and 5 select the
 * yearly and monthly plans and any other value selects lifetime. The purchase path logs the
 * attempt, looks up the cached product details from BillingManager, builds billing parameters
 * holding the details and an offer token, and launches the flow on BillingManager's client. That
 * path needs the product details loaded and the billing client set up first.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.internal.measurement.W1_2;

import app.analytics.Analytics;
import app.analytics.Analytics2;
import app.billing.BillingManager;
import app.billing.ProductKind;
import app.billing.ProductOffer;
import helpers.FragmentHelper;
import app.garnevel.AnalyticsHolder;
import app.config.FeatureFlags;
import app.ui.feature.AppException;
import app.ui.feature.LegalLinks;
import app.ui3.AppUtils;

import io.lightray.garnevel.view.UpgradeFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UpgradeClickListener implements View.OnClickListener
{
    public final int variant;
    /**
     * Fragment whose screen the click acts on; every branch checks it for null.
     */
    public final UpgradeFragment fragment;

    public UpgradeClickListener(UpgradeFragment upgradeFragment, int i)
    {
        this.variant = i;
        this.fragment = upgradeFragment;
    }

    @Override
    public final void onClick(View view)
    {
        int i = variant;
        final UpgradeFragment upgradeFragment = fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(upgradeFragment, "this$0");
                // Variant 0 leaves the screen without changing any selection.
                FragmentHelper.navigateBack(upgradeFragment);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(upgradeFragment, "this$0");
                Analytics2.ensureInitialized();

                final BillingManager billingManager = BillingManager.INSTANCE;
                // The offer the fragment currently has selected; its product key, product and base
                // plan drive the rest of this branch.
                final ProductOffer productToPurchase = upgradeFragment.getSelectedOffer();
                final FragmentActivity activity = upgradeFragment.requireActivity();

                Intrinsics.checkNotNullParameter(productToPurchase, "productToPurchase");
                // Logs the offer's key together with the purchased products as a list.
                AnalyticsHolder.logger.logEvent("Attempt to buy", MapsKt.mapOf(new Pair[]{
                        new Pair("Product", productToPurchase.productKey),
                        new Pair("Purchased Products", CollectionsKt.toList(FeatureFlags.getPurchasedProducts()))})
                );

                Object productDetailsEntry = BillingManager.productDetailsMap.get(productToPurchase.product);
                // Throws if the product's details have not been loaded into productDetailsMap yet.
                Intrinsics.checkNotNull(productDetailsEntry);
                P0.p_2 productDetails = (P0.p_2) productDetailsEntry;
                W1_2 builder = new W1_2((C2.M_2) null);
                // The builder holds the details in k and the offer token in l; both are validated
                // below before use.
                builder.k = productDetails;
                // If details.a() is present, its non-null c becomes the starting token, which a
                // subscription then replaces.
                if (productDetails.a() != null) {
                    productDetails.a().getClass();
                    String offerToken2 = productDetails.a().c;
                    if (offerToken2 != null) {
                        builder.l = offerToken2;
                    }
                }
                // For subscriptions, the first entry in details.h whose a equals the offer's
                // basePlanId supplies the token, for example base plan "yearly" picks the entry
                // whose a is "yearly".
                if (productToPurchase.product.kind == ProductKind.SUBSCRIPTION) {
                    Iterable iterable = productDetails.h;
                    Intrinsics.checkNotNull(iterable);

                    P0.o_2 newBilling;
                    Iterator it = iterable.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            newBilling = null;
                            break;
                        }
                        Object next = it.next();
                        P0.o_2 subscriptionOfferDetails = (P0.o_2) next;
                        Intrinsics.checkNotNull(productToPurchase.basePlanId);
                        if (Intrinsics.areEqual(subscriptionOfferDetails.a, productToPurchase.basePlanId)) {
                            newBilling = (P0.o_2) next;
                            break;
                        }
                    }
                    if (newBilling == null) {
                        // No matching base plan aborts the click with an AppException naming the
                        // product and plan.
                        throw new AppException("❌ Product " + productDetails.c + " has no base plan named " + productToPurchase.basePlanId + "!");
                    }

                    String offerToken = newBilling.b;
                    // A matching plan with an empty token is rejected too.
                    if (TextUtils.isEmpty(offerToken)) {
                        throw new IllegalArgumentException("offerToken can not be empty");
                    }
                    builder.l = offerToken;
                }
                Object object = builder.k;
                if ((P0.p_2) object == null) {
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                // Details with a non-null h need a token; a subscription that reached here always
                // has one, so this guards the path where the token could only come from
                // details.a().
                if (((P0.p_2) object).h != null && builder.l == null) {
                    throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                }
                List singletonList = AppUtils.toSingletonList(new P0.f_2(builder));
                ArrayList arrayList = new ArrayList(singletonList);
                boolean z = !arrayList.isEmpty();
                if (!z) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                arrayList.forEach(new P0.I_2());
                P0.h_2 params = new P0.h_2();
                params.a = z && !((P0.f_2) arrayList.get(0)).a.d().isEmpty();
                params.b = null;
                params.c = null;
                boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                boolean hasExternalTransaction = !TextUtils.isEmpty(null);
                if (hasOldPurchase && hasExternalTransaction) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                D.d_2 subscriptionUpdateParams = new D.d_2();
                subscriptionUpdateParams.l = null;
                subscriptionUpdateParams.k = 0;
                subscriptionUpdateParams.m = null;
                params.d = subscriptionUpdateParams;
                params.f = new ArrayList();
                params.g = false;
                params.e = com.google.android.gms.internal.play_billing.E_2.G(arrayList);
                P0.b_2 billingClient = BillingManager.billingClient;
                if (billingClient == null) {
                    // Accessing the billing client before BillingManager sets it up throws here.
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                P0.j_2 billingResult = billingClient.d(activity, params);
                Intrinsics.checkNotNullExpressionValue(billingResult, "launchBillingFlow(...)");

                // Check the result code for failures
                int responseCode = billingResult.a;
                // Any non-zero response code is logged through logBillingFailure; the click then
                // ends with no further handling here.
                if (responseCode != 0) {
                    BillingManager.logBillingFailure(billingResult, "launching billing flow");
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(upgradeFragment, "this$0");
                Analytics2.ensureInitialized();
                Analytics.openUrl(LegalLinks.getLegalUrl("terms"), "upgrade-screen-terms", upgradeFragment.requireActivity(), true);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(upgradeFragment, "this$0");
                Analytics2.ensureInitialized();
                Analytics.openUrl(LegalLinks.getLegalUrl("privacy"), "upgrade-screen-terms", upgradeFragment.requireActivity(), true);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(upgradeFragment, "this$0");
                // Plan buttons only change the fragment's selection; buying needs a separate click
                // on variant 1.
                upgradeFragment.selectPlan(ProductOffer.PRO_YEARLY);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(upgradeFragment, "this$0");
                upgradeFragment.selectPlan(ProductOffer.PRO_MONTHLY);
                return;
            default:
                Intrinsics.checkNotNullParameter(upgradeFragment, "this$0");
                upgradeFragment.selectPlan(ProductOffer.PRO_LIFETIME_INAPP);
                return;
        }
    }
}
