// Stands in for Tink's CryptoFormat (a = RAW_PREFIX).
package q2;

public final class b_2 {
    public static final byte[] a = new byte[0];

    private b_2() {
    }
}
