// Stands in for Play Billing's BillingFlowParams.ProductDetailsParams.Builder under its shortened name: k = productDetails, l = offerToken.
package com.google.android.gms.internal.measurement;

import C2.M_2;
import P0.p_2;

public final class W1_2 {
    public p_2 k;
    public String l;

    public W1_2(M_2 marker) {
    }
}
