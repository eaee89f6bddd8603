// Stands in for the synthetic constructor-access marker that Play Billing's ProductDetailsParams.Builder takes.
package C2;

public final class M_2 {
    private M_2() {
    }
}
