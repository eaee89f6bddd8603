/*
 * Observer callback for the upgrade screen. Each call gets a Boolean status and does nothing when
 * it is false. Otherwise, kind 0 fills each plan row's price from
 * BillingManager.productDetailsMap, and any other kind leaves the screen through
 * FragmentHelper.navigateBack.
 */
package ui;

import P0.o_2;
import P0.p_2;
import app.billing.BillingManager;
import app.billing.ProductOffer;
import helpers.FragmentHelper;
import app.ui.binding.FragmentUpgradeBinding;
import app.ui.binding.TabsBinding;

import io.lightray.garnevel.view.UpgradeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observers of the upgrade screen. 0: once the product details are loaded, each plan row shows
 * its store price. 1: when pro is gained, the screen closes.
 */
public final class UpgradeStatusCallback implements Function1<Boolean, Unit> {
    public final UpgradeFragment fragment;
    public final int kind;

    public UpgradeStatusCallback(UpgradeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Boolean status) {
        // status is unboxed here, so a null value throws NullPointerException.
        if (!status) {
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 0:
                FragmentUpgradeBinding binding = fragment.getBinding();
                showPrice(binding.yearlyRow, ProductOffer.PRO_YEARLY);
                showPrice(binding.monthlyRow, ProductOffer.PRO_MONTHLY);
                showPrice(binding.lifetimeRow, ProductOffer.PRO_LIFETIME_INAPP);
                return Unit.INSTANCE;
            default:
                FragmentHelper.navigateBack(fragment);
                return Unit.INSTANCE;
        }
    }

    /** A subscription's price is its base plan's; a one-time product's is its offer's. */
    private static void showPrice(TabsBinding row, ProductOffer offer) {
        // A product with no loaded details leaves the row's text as it was.
        p_2 productDetails = BillingManager.productDetailsMap.get(offer.product);
        if (productDetails == null) {
            return;
        }
        // Starts from a()'s formattedPrice when a() is not null.
        String price = productDetails.a() != null ? productDetails.a().formattedPrice : null;
        if (productDetails.h != null) {
            // When several entries of h match basePlanId, the last one's price wins; with no
            // match, the price from a() stays.
            for (o_2 plan : productDetails.h) {
                if (plan.a.equals(offer.basePlanId)) {
                    price = plan.formattedPrice;
                }
            }
        }
        // A null price keeps the row's current text rather than clearing it.
        if (price != null) {
            row.getPrice().setText(price);
        }
    }
}
