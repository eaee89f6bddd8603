/*
 * Stores a product price as its display string plus a micros value, and derives the plain amount
 * from the micros; equality and hashing ignore the derived amount.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

public final class PriceDetails {
    public final double priceAmount;
    public final double priceMicros;
    public final String priceString;

    public PriceDetails(String str, double d) {
        this.priceString = str;
        this.priceMicros = d;
        // Micros are millionths of the unit, so 1990000.0 micros gives a priceAmount of 1.99.
        this.priceAmount = d / 1000000.0d;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriceDetails)) {
            return false;
        }
        PriceDetails priceDetails = (PriceDetails) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Intrinsics.areEqual(this.priceString, priceDetails.priceString) && Double.compare(this.priceMicros, priceDetails.priceMicros) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.priceMicros) + (this.priceString.hashCode() * 31);
    }

    public final String toString() {
        return "PriceDetails(priceString=" + this.priceString + ", priceDoubleMicros=" + this.priceMicros + ")";
    }
}
