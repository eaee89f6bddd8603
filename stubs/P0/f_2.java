// Stands in for Play Billing's BillingFlowParams.ProductDetailsParams under its shortened name: a = productDetails, b = offerToken.
package P0;

import com.google.android.gms.internal.measurement.W1_2;

public final class f_2 {
    public final p_2 a;
    public final String b;

    public f_2(W1_2 builder) {
        this.a = builder.k;
        this.b = builder.l;
    }
}
